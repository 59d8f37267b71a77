/*
 * Hides the software keyboard when the action fires and ignores the scope; the body matches
 * HideKeyboardOnDone and HideKeyboardOnSubmit.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardOnNext(private val keyboardController: SoftwareKeyboardController?) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
