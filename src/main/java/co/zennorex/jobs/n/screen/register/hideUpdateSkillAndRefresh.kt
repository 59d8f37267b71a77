/*
 * Hides the update-skill form by writing false to its flag when needed, then calls
 * getCandidateData on the supplied view model.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

internal suspend fun hideUpdateSkillAndRefresh(
    viewModel: CompleteProfileViewModel,
    updateSkillVisibleDelegate: MutableState<Boolean>,
) {
    if (updateSkillVisibleDelegate.value) {
        updateSkillVisibleDelegate.value = false
    }
    viewModel.getCandidateData()
}
