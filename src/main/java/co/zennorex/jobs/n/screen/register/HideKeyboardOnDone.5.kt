package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardOnDone(
    private val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
    /**
     * Fits a keyboard Done action; the scope is not needed to hide the keyboard.
     */
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
