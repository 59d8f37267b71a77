/*
 * Keyboard-action callback for the email field that hides the soft keyboard and ignores the action
 * scope. It does nothing when the controller is null.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardOnEmailDone(private val keyboardController: SoftwareKeyboardController?) :
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
