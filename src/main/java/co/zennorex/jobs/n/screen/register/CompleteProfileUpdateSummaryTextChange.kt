/*
 * Stores each edit of the update-summary text field in its shared string state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class CompleteProfileUpdateSummaryTextChange(
  private val updateSummary: MutableState<String>
) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    updateSummary.value = p1
  }
}
