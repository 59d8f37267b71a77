/*
 * Hides the software keyboard in response to a keyboard action on a text field.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardActionTwo(private val keyboardController: SoftwareKeyboardController?): (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // Skipped when the controller is null.
        keyboardController?.hide()
    }
}
