/*
 * Hides the software keyboard when a text field's keyboard action fires.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardActionOne(private val keyboardController: SoftwareKeyboardController?): (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // Null-safe call: with no controller available, the action does nothing.
        keyboardController?.hide()
    }
}
