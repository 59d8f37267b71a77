/*
 * Same shape as HideKeyboardFirst: on an IME action it ignores the scope and hides the keyboard if
 * a controller exists.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardSecond(private val keyboardController: SoftwareKeyboardController?) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
