/*
 * Draws the tab row's selection indicator in the accent green, placed under the tab whose index
 * lives in shared state.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.material.TabRowDefaults
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults as Material3TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class TabIndicatorContent(private val tabIndex: MutableState<Int>) : @Composable (List<TabPosition>) -> Unit {
  @Composable
  override fun invoke(tabPositions: List<TabPosition>) {
    // tabPositions is indexed directly by tabIndex.value, so that value must lie in 0 until
    // tabPositions.size or the lookup throws. With three tabs, index 2 puts the indicator under
    // the last tab.
    TabRowDefaults.Indicator(
      modifier = with(Material3TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[tabIndex.value]) },
      color = Color(0xFF1ED292)
    )
  }
}
