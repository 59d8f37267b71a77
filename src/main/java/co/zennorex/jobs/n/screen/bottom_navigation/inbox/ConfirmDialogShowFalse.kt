/*
 * Hides a confirm dialog by writing false into its shared visibility state when called as a
 * callback.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState

class ConfirmDialogShowFalse(private val showDialog: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    showDialog.value = false
  }
}
