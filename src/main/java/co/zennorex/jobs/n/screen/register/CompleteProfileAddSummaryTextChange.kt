/*
 * Stores each edit of the add-summary text field in its shared string state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class CompleteProfileAddSummaryTextChange(
  private val summaryUpdate: MutableState<String>
) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    summaryUpdate.value = p1
  }
}
