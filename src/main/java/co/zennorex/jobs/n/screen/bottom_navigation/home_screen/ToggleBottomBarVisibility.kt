/*
 * Flips exactly one bottom-bar flag per call: the after-sign-up flag when bearerToken is
 * non-empty, otherwise the plain visibility flag, leaving the other flag unchanged.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel

internal suspend fun toggleBottomBarVisibility(
    viewModel: JobDetailViewModel,
    bottomBarVisibleAfterSignUp: MutableState<Boolean>,
    bottomBarVisible: MutableState<Boolean>
) {
    if (viewModel.bearerToken != "") {
        val currentValue = bottomBarVisibleAfterSignUp.value
        bottomBarVisibleAfterSignUp.value = !currentValue
    } else {
        val currentValue = bottomBarVisible.value
        bottomBarVisible.value = !currentValue
    }
}
