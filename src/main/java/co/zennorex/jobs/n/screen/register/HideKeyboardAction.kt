/*
 * Keyboard action callback that hides the software keyboard when a controller is present and
 * otherwise does nothing.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAction(
  val controller: SoftwareKeyboardController?,
) : Function1<KeyboardActionScope, Unit> {
  override fun invoke(scope: KeyboardActionScope) = controller?.hide() ?: Unit
}
