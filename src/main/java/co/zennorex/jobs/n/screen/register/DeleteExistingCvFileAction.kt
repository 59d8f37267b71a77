/*
 * Deletes the already-saved CV when invoked. It launches a coroutine that calls the view model's
 * delete with kind "cv".
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteExistingCvFileAction(
    private val scope: CoroutineScope,
    private val viewModel: CompleteProfileViewModel,
    private val existingCvFileId: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            // The id is read from the existing-CV state at call time, and an empty value is still
            // sent.
            viewModel.deleteFile(existingCvFileId.value, "cv")
        }
    }
}
