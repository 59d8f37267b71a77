/*
 * Sends the current values of five profile field states to the view model's updateCandidate as one
 * suspending call, with no validation or phone formatting.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

class UpdateCandidateFromFields(
    private val viewModel: CompleteProfileViewModel,
    private val updateName: MutableState<String>,
    private val updateDesiredPosition: MutableState<String>,
    private val updatePhoneNumber: MutableState<String>,
    private val updateEmail: MutableState<String>,
    private val updateCurrentCompany: MutableState<String>
) {

    suspend operator fun invoke() {

        // Values are read when invoke runs, so edits made before the call are included; the phone
        // is passed exactly as typed.
        viewModel.updateCandidate(
            name = updateName.value,
            desiredPosition = updateDesiredPosition.value,
            phone = updatePhoneNumber.value,
            email = updateEmail.value,
            currentCompany = updateCurrentCompany.value,
        )
    }

}
