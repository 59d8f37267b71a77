package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Done keyboard action that hides the keyboard. A null controller makes it a no-op.
 */
class HideKeyboardOnDone(private val keyboardController: SoftwareKeyboardController?) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
