/*
 * Sets the add-education visibility flag to false if it is true, then calls getCandidateData on
 * the view model, in that order.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

internal suspend fun hideAddEducationAndRefresh(
    viewModel: CompleteProfileViewModel,
    addEducationVisibleDelegate: MutableState<Boolean>,
) {
    if (addEducationVisibleDelegate.value) {
        addEducationVisibleDelegate.value = false
    }
    viewModel.getCandidateData()
}
