/*
 * Callback that hides a bottom bar by writing false into its shared visibility state.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState

internal class HideBottomBar(
    private val bottomBarVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        bottomBarVisible.value = false
    }
}
