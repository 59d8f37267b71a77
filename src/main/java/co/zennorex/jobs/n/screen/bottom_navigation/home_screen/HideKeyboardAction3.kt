/*
 * Hides the software keyboard when the keyboard action fires; the scope goes unused, and a null
 * controller turns the call into a no-op.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAction3(private val keyboardController: SoftwareKeyboardController?) : (KeyboardActionScope) -> Unit {
  override fun invoke(scope: KeyboardActionScope) {
    keyboardController?.hide()
  }
}
