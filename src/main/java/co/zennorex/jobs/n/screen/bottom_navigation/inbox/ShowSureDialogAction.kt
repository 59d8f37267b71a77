/*
 * Shows the dialog tied to showDialogForSure by writing true into that shared state when called.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState

class ShowSureDialogAction(private val showDialogForSure: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    showDialogForSure.value = true
  }
}
