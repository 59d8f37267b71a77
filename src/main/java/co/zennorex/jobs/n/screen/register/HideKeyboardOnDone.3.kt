package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Keyboard action handler; does nothing when no keyboard controller is available.
 */
class HideKeyboardOnDone(private val keyboardController:SoftwareKeyboardController?):(KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
