/*
 * No-argument callback that sets the shared bottom bar visibility state to false on each call.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class HideBottomBarFirst(
    private val bottomBarVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        bottomBarVisible.value = false
    }
}
