/*
 * Gives text fields a keyboard action that hides the software keyboard when the action fires.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Handle keyboard action to hide keyboard
 */
class HideKeyboardOnAction(
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(kbActionScope: KeyboardActionScope) {
        // If the controller is null, the action does nothing.
        keyboardController?.hide()
    }
}
