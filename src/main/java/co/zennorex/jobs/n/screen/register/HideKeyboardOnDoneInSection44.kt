/*
 * Keyboard action callback that hides the software keyboard and ignores the action scope; with a
 * null controller it does nothing.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardOnDoneInSection44(private val keyboardController:SoftwareKeyboardController?) : (KeyboardActionScope) -> Unit{
    override fun invoke(actionScope: KeyboardActionScope) {
            keyboardController?.hide()
    }
}
