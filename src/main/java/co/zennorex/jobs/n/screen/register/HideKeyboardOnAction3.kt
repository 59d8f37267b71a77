/*
 * Keyboard action callback that hides the soft keyboard and does nothing with the action scope
 * argument.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class HideKeyboardOnAction3(private val keyboardController: SoftwareKeyboardController?) :
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(actionScope: KeyboardActionScope) {
        // A null controller makes this a no-op.
        keyboardController?.hide()
    }
}
