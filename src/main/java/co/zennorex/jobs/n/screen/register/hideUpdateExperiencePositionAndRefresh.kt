/*
 * Clears the update-experience-position visibility flag if it is true, then calls
 * getCandidateData; because the flag is cleared first, a throwing call still leaves it false.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

internal suspend fun hideUpdateExperiencePositionAndRefresh(
    viewModel: CompleteProfileViewModel,
    updateExperiencePositionVisibleDelegate: MutableState<Boolean>,
) {
    if (updateExperiencePositionVisibleDelegate.value) {
        updateExperiencePositionVisibleDelegate.value = false
    }
    viewModel.getCandidateData()
}
