/*
 * Keyboard action callback that hides the software keyboard through the given controller, ignoring
 * its scope argument.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardOnDone(
    private val keyboardController: SoftwareKeyboardController?
) : Function1<KeyboardActionScope, Unit> {
  public override fun invoke(it: KeyboardActionScope) {
    // Does nothing when no controller is available.
    keyboardController?.hide()
  }
}
