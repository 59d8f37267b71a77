/*
 * Sends a candidate update with all five values read from their mutable states at call time, with
 * the phone number in third position.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

class CompleteProfileUpdateCandidateWithPhone(
    val viewModel: CompleteProfileViewModel,
    val updateName: MutableState<String>,
    val updateDesiredPosition: MutableState<String>,
    val updatePhoneNumber: MutableState<String>,
    val updateEmail: MutableState<String>,
    val updateCurrentCompany: MutableState<String>,
) {
    suspend operator fun invoke() {
        // Arguments are positional and all are Strings, so swapping any two would still compile
        // but send values to the wrong fields.
        viewModel.updateCandidate(
            updateName.value,
            updateDesiredPosition.value,
            updatePhoneNumber.value,
            updateEmail.value,
            updateCurrentCompany.value,
        )
    }
}
