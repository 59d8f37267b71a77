/*
 * Click handler that hides the soft keyboard, or does nothing when the controller is null.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardOnClick(
    private val keyboardController: SoftwareKeyboardController?,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
    }
}
