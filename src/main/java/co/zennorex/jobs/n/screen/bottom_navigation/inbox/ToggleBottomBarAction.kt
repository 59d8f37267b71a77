/*
 * Flips bottom bar visibility on each call, so two calls restore the original state.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState

class ToggleBottomBarAction(private val bottomBarVisible: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    bottomBarVisible.value = !bottomBarVisible.value
  }
}
