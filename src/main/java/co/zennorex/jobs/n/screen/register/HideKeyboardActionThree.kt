/*
 * Keyboard-action handler that asks the given controller to hide the software keyboard.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardActionThree(private val keyboardController: SoftwareKeyboardController?): (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // A null controller makes this a no-op; the action scope goes unused.
        keyboardController?.hide()
    }
}
