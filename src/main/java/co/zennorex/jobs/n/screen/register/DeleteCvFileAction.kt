/*
 * Deletes the current CV when invoked, as a no-argument click handler that launches a coroutine
 * calling the view model's delete with kind "cv".
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteCvFileAction(
    private val scope: CoroutineScope,
    private val viewModel: CompleteProfileViewModel,
    private val cvFileId: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            // The id is read from the state at call time and is passed on without any blank check.
            viewModel.deleteFile(cvFileId.value, "cv")
        }
    }
}
