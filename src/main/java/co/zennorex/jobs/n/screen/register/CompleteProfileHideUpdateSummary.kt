/*
 * Hides the update-summary section by clearing its visibility flag, and writes the flag only when
 * it is currently true.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class CompleteProfileHideUpdateSummary(
  private val updateSummaryVisible: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    if(updateSummaryVisible.value){
      updateSummaryVisible.value = false
    }
  }
}
