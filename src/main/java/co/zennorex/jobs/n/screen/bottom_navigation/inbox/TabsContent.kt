/*
 * Emits one Material 3 Tab per title, marks the one matching the shared index as selected and
 * wires its click and label to that same state.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class TabsContent(private val tabs: List<String>, private val tabIndex: MutableState<Int>) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    tabs.forEachIndexed { index, title ->

      Tab(
        selected = tabIndex.value == index,
        onClick = remember(index) { SelectTabAction(index, tabIndex) },
        text = { TabLabelContent(index, title, tabIndex)() }
      )
    }
  }
}
