/*
 * Keyboard-action callback that hides the software keyboard; it ignores the scope argument, and a
 * null controller makes the call do nothing.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class OfferResponseKeyboardDoneAction(
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
