package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Hides the soft keyboard on an IME action. A null controller does nothing.
 */
class HideKeyboardAction(private val keyboardController: SoftwareKeyboardController?) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
