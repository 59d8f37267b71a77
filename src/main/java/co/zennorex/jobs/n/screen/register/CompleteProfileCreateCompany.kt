/*
 * Creates a company using the current company name and the fileId held in the profile UI state.
 * Both values are read when the object is invoked, not when it is constructed.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel
import co.zennorex.jobs.joblanding.network.register.data.CompleteProfileUIState

class CompleteProfileCreateCompany(
    private val viewModel: CompleteProfileViewModel,
    private val companyName: MutableState<String>,
    private val uiState: State<CompleteProfileUIState>
) {
    suspend operator fun invoke() {
        viewModel.createCompany(
            companyName = companyName.value,
            companyFileId = uiState.value.fileId
        )
    }
}
