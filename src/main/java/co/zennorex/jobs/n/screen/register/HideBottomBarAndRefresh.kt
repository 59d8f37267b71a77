/*
 * Closes the bottom bar when open, then reloads candidate data from the view model in either case.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

internal suspend fun hideBottomBarAndRefresh(
    viewModel: CompleteProfileViewModel,
    bottomBarVisible: MutableState<Boolean>
) {
    if (bottomBarVisible.value) bottomBarVisible.value = false

    viewModel.getCandidateData()
}
