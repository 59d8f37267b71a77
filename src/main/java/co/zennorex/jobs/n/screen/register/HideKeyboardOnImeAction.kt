package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardOnImeAction(
    private val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
    /**
     * Hides the soft keyboard on the IME action; the action scope is not used, and a missing
     * controller makes this a no-op.
     */
    override fun invoke(keyboardScope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
