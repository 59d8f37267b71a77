/*
 * Builds the content of a lazy column for the job detail screen as one item that renders
 * JobDetailsItemContent. The constructor captures everything that item needs: the screen's mutable
 * form states, the activity-result and file-chooser launchers, a coroutine scope, the view model
 * and its UI state. These are passed through as state holders rather than as their current values,
 * so the item can both read and update the same fields the rest of the screen uses.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class LazyColumnContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val thisColumn: ColumnScope,
    private val coverLetterFileList: Ref.ObjectRef<SnapshotStateList<FileInfo>>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val selectedImageUriState: MutableState<Uri?>,
    private val applicationContext: Ref.ObjectRef<Context>,
    private val fullNameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val cvFileState: MutableState<Uri?>,
    private val cvFileNameState: MutableState<String>,
    private val fileChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val fileListChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val scope: CoroutineScope,
    private val viewModel: JobDetailViewModel,
    private val uiState: State<JobDetailUIState>
) : (LazyListScope) -> Unit {
    /**
     * Each call adds exactly one item to the given list scope, so the column holds a single
     * composable row that carries the whole form.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // The cover-letter list and the context are taken from their Ref holders' element
            // inside the item lambda. That means the item uses whatever those holders contain when
            // it composes, not what they contained when this object was built.
            JobDetailsItemContent(
                keyboardController = keyboardController,
                columnScope = thisColumn,
                coverLetterFileList = coverLetterFileList.element,
                launcher = launcher,
                selectedImageUri = selectedImageUriState,
                applicationContext = applicationContext.element,
                fullName = fullNameState,
                email = emailState,
                cvFile = cvFileState,
                cvFileName = cvFileNameState,
                fileChooserLauncher = fileChooserLauncher,
                fileListChooserLauncher = fileListChooserLauncher,
                scope = scope,
                viewModel = viewModel,
                uiState = uiState
            )
        }
    }
}
