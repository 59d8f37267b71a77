/*
 * Returns a click handler that hides the bottom bar, writing the state only while it is true.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal fun HideBottomBarClick(
    bottomBarVisibleState: MutableState<Boolean>
) = { // Hide the bottom bar
    if (bottomBarVisibleState.value) {
        bottomBarVisibleState.value = false
    }
}
