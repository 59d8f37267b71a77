/*
 * Callback that hides the bottom bar; its body matches HideBottomBar, writing false to visibility.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState

internal class HideBottomBarAfterClear(
    private val bottomBarVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        bottomBarVisible.value = false
    }
}
