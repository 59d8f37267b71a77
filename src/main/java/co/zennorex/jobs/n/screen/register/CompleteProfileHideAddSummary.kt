/*
 * Hides the add-summary section by setting its visibility flag to false; when the section is
 * already hidden, the state is not written.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class CompleteProfileHideAddSummary(
  private val addSummaryVisible: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    if(addSummaryVisible.value){
      addSummaryVisible.value = false
    }
  }
}
