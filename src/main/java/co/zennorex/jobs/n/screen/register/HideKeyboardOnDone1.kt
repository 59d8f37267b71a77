/*
 * Keyboard action handler that hides the soft keyboard; with a null controller it does nothing,
 * and it ignores the scope argument.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardOnDone1(
	private val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
	override fun invoke(keyboardActionScope: KeyboardActionScope) {
		keyboardController?.hide()
	}
}
