/*
 * Hides the software keyboard when a controller exists, then always runs the supplied dismiss
 * callback.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ReasonDialogDismissAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        onDismiss()
    }
}
