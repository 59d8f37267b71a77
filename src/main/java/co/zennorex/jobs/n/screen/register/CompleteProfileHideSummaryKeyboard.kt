/*
 * Hides the soft keyboard when the summary field's keyboard action fires; when no controller is
 * available, nothing happens.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class CompleteProfileHideSummaryKeyboard(
  private val keyboardController: SoftwareKeyboardController?
) : Function1<KeyboardActionScope, Unit> {
  override fun invoke(p1: KeyboardActionScope) {
    keyboardController?.hide()
  }
}
