/*
 * Handles a keyboard action by only hiding the software keyboard; the KeyboardActionScope argument
 * is never used.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ReasonDialogKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // When there is no controller, the action does nothing.
        keyboardController?.hide()
    }
}
