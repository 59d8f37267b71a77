/*
 * Hides the add-experience-company section if it is open, then reloads candidate data through the
 * view model, so the hide happens before the fetch.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

class CompleteProfileHideExperienceCompany(
    private val viewModel: CompleteProfileViewModel,
    private val addExperienceCompanyVisible: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (addExperienceCompanyVisible.value) {
            addExperienceCompanyVisible.value = false
        }
        viewModel.getCandidateData()
    }
}
