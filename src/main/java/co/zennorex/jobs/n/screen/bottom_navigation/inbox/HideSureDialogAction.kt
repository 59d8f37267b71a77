/*
 * Hides the dialog tied to showDialogForSure by writing false into that shared state when called.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState

class HideSureDialogAction(private val showDialogForSure: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    showDialogForSure.value = false
  }
}
