/*
 * Behaves exactly like HideBottomBarFirst: each call sets the shared bottom bar visibility state
 * to false.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class HideBottomBarSecond(
    private val bottomBarVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        bottomBarVisible.value = false
    }
}
