/*
 * Sends the current position text to the view model from a suspend callback.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import kotlinx.coroutines.CoroutineScope

internal class CreatePositionAction(
    private val viewModel: CompleteProfileViewModel,
    private val position: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the state when the action runs, not when it was built, so the latest edit is sent.
        viewModel.createPosition(position.value)
    }
}
