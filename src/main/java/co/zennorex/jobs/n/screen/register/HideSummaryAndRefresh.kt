/*
 * Clears the summary panel's visibility flag when set, then suspends on a candidate-data reload
 * from the view model.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

internal suspend fun hideSummaryAndRefresh(
    viewModel: CompleteProfileViewModel,
    updateSummaryVisible: MutableState<Boolean>
) {
    if (updateSummaryVisible.value) {
        updateSummaryVisible.value = false
    }

    viewModel.getCandidateData()
}
