package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.ProfileRegisterViewModel
import kotlinx.coroutines.CoroutineScope

class CreateCandidate(
    private val viewModel: ProfileRegisterViewModel,
    private val fullName: MutableState<String>,
    private val email: MutableState<String>,
) {
    /**
     * Must run in a coroutine; suspends until createCandidate returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Reads the current field values at call time; the form has no position or summary.
        viewModel.createCandidate(
            fullName.value,
            email.value,
            "",
            "",
        )
    }
}
