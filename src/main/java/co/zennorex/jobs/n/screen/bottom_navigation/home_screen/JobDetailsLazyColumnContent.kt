/*
 * Supplies the content block for a lazy column on the job details screen, adding one item that
 * renders JobDetailsItemContent. It collects the form states, activity-result launchers, coroutine
 * scope and view model, and forwards most of them unchanged. The form and the code that built this
 * object therefore share the same state instances.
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

/**
 * The Ref.ObjectRef holders are unwrapped only inside the item lambda, so the form receives
 * whatever element they hold when the item composes. uiState is also passed as a State, which
 * leaves the reading of its value to the form.
 */
private class JobDetailsLazyColumnContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val column: ColumnScope,
    private val coverLetterFileList: Ref.ObjectRef<SnapshotStateList<FileInfo>>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val selectedImageUri: MutableState<Uri?>,
    private val applicationContext: Ref.ObjectRef<Context>,
    private val uiState: State<JobDetailUIState>,
    private val fullName: MutableState<String>,
    private val email: MutableState<String>,
    private val cvFile: MutableState<Uri?>,
    private val cvFileName: MutableState<String>,
    private val isClearCV: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val viewModel: JobDetailViewModel,
    private val fileChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val isClearCoverLetter: MutableState<Boolean>,
    private val fileListChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val imageFileName: MutableState<String>,
    private val imageFileExtension: MutableState<String>,
    private val imageFileSize: MutableState<String>,
    private val step: MutableState<String>
) : Function1<LazyListScope, Unit> {
    /**
     * The parameter named LazyColumn is the list scope. Each call adds one unkeyed item, so the
     * column holds a single entry that contains the whole form.
     */
    override fun invoke(LazyColumn: LazyListScope) {
        // Arguments are positional and follow JobDetailsItemContent's parameter order; the
        // clear flags, image name states and step belong to the steps around the form.
        LazyColumn.item { JobDetailsItemContent(keyboardController, column, coverLetterFileList.element, launcher, selectedImageUri, applicationContext.element, fullName, email, cvFile, cvFileName, fileChooserLauncher, fileListChooserLauncher, scope, viewModel, uiState) }
    }
}
