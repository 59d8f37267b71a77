/*
 * Selects a tab by writing its fixed position into the shared tab index, which recomposes
 * everything reading it.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState

class SelectTabAction(private val index: Int, private val tabIndex: MutableState<Int>) : () -> Unit {
  override fun invoke() {
    tabIndex.value = index
  }
}
