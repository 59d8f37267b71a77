/*
 * Click callback that chooses between starting the profile-image upload and showing a toast, based
 * on the stored resume id and the attached CV state. invoke returns at once, and the upload runs
 * in the supplied scope. Each click launches its own coroutine with the same shared states, so
 * results land in the states the screen reads.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Upload button handler. It uploads the profile image once a CV is stored or attached, and asks
 * for a CV otherwise.
 */
class JobDetailsUploadClickAction(
    private val applicationContext: Ref.ObjectRef<Context>,
    private val scope: CoroutineScope,
    private val uiState: State<JobDetailUIState>,
    private val cvFile: MutableState<Uri?>,
    private val viewModel: JobDetailViewModel,
    private val selectedImageUri: MutableState<Uri?>,
    private val imageFileName: MutableState<String>,
    private val imageFileExtension: MutableState<String>,
    private val imageFileSize: MutableState<String>,
    private val step: MutableState<String>
): () -> Unit {

    override fun invoke() {
        val cvFileId = uiState.value.candidateData?.resumeFileId
        // A stored resume id takes precedence, and a null or blank id falls through to the
        // attached file check. For example, an id of "" with a non-null cvFile reaches the last
        // branch.
        if (cvFileId != null && cvFileId.isNotBlank()) {
            scope.launch {
                JobDetailsProfileUploadCoroutine(
                    viewModel,
                    applicationContext,
                    selectedImageUri,
                    uiState,
                    imageFileName,
                    imageFileExtension,
                    imageFileSize,
                    step
                ).run()
            }
        } else if (cvFile.value == null) {
            // Reached only when no resume id is stored and no CV URI is held, so no upload starts.
            Toast.makeText(
                applicationContext.element, "Please attach Resume or CV file!", Toast.LENGTH_SHORT
            ).show()
        } else {
            // For a CV that is attached but not yet stored, this runs the same upload as the first
            // branch, and the CV itself is not uploaded here.
            scope.launch {
                JobDetailsProfileUploadCoroutine(
                    viewModel,
                    applicationContext,
                    selectedImageUri,
                    uiState,
                    imageFileName,
                    imageFileExtension,
                    imageFileSize,
                    step
                ).run()
            }
        }
    }
}
