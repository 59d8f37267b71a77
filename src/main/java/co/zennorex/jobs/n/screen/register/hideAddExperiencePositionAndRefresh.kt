/*
 * Clears the add-experience-position visibility flag if it is true, then calls getCandidateData;
 * the flag is already false if that call throws.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

internal suspend fun hideAddExperiencePositionAndRefresh(
    viewModel: CompleteProfileViewModel,
    addExperiencePositionVisibleDelegate: MutableState<Boolean>,
) {
    if (addExperiencePositionVisibleDelegate.value) {
        addExperiencePositionVisibleDelegate.value = false
    }
    viewModel.getCandidateData()
}
