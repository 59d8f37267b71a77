/*
 * Keyboard action callback that ignores its scope and hides the software keyboard, doing nothing
 * when no controller was supplied.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
