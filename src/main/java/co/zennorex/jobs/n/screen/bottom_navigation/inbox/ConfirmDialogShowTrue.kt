/*
 * Opens a confirm dialog by writing true into its shared visibility state whenever it runs as a
 * click callback.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState

class ConfirmDialogShowTrue(private val showDialog: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    showDialog.value = true
  }
}
