/*
 * Keyboard action callback for the Done key that hides the software keyboard; a null controller
 * makes the call a no-op.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardOnDoneAction(
    private val keyboardController: SoftwareKeyboardController?
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
