/*
 * Sends a candidate update. The third value is the fixed input string captured at construction,
 * and the other four are read from their states when invoked.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

class CompleteProfileUpdateCandidateWithInput(
    val viewModel: CompleteProfileViewModel,
    val input: String,
    val updateName: MutableState<String>,
    val updateDesiredPosition: MutableState<String>,
    val updateEmail: MutableState<String>,
    val updateCurrentCompany: MutableState<String>,
) {
    suspend operator fun invoke() {
        // Arguments are positional, so the input string fills the slot that the phone variant
        // fills with the phone number.
        viewModel.updateCandidate(
            updateName.value,
            updateDesiredPosition.value,
            input,
            updateEmail.value,
            updateCurrentCompany.value
        )
    }
}
