/*
 * Keyboard action callback for the job title field that dismisses the software keyboard.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardJobTitle(
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // The scope is not used; if the controller is null, nothing happens on this call.
        keyboardController?.hide()
    }
}
