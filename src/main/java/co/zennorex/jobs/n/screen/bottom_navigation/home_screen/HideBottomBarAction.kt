/*
 * A no-argument callback that hides the bottom bar, writing the visibility state only when it is
 * currently true.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

private class HideBottomBarAction(
    private val bottomBarVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (bottomBarVisible.value) {
            bottomBarVisible.value = false //Hide bottom bar
        }
    }
}
