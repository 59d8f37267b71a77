/*
 * Reads the form's current values and passes them to the view model's candidate update in one
 * suspending call.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

internal suspend fun updateCandidateFromForm(
    viewModel: CompleteProfileViewModel,
    phoneNumber: String,
    nameState: MutableState<String>,
    desiredPositionState: MutableState<String>,
    emailState: MutableState<String>,
    currentCompanyState: MutableState<String>,
) {
    // The order is name, position, phone, email, company; phone comes in as a plain string, not
    // state.
    viewModel.updateCandidate(
        nameState.value,
        desiredPositionState.value,
        phoneNumber,
        emailState.value,
        currentCompanyState.value,
    )
}
