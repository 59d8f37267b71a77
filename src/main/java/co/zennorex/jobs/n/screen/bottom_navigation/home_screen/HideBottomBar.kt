/*
 * A callback that hides the bottom bar by clearing the shared visibility flag; it never sets the
 * flag back to true.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class HideBottomBar(private val bottomBarVisibleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // The flag is written only while it is true, so calling this again after the bar is hidden
        // changes nothing.
        if (bottomBarVisibleState.value) {
            bottomBarVisibleState.value = false
        }
    }
}
