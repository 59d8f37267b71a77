package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Keyboard action that only hides the keyboard; does nothing when the controller is null.
 */
internal fun HideKeyboardOnDone(
    keyboardController: SoftwareKeyboardController?,
): (KeyboardActionScope) -> Unit = { _: KeyboardActionScope -> keyboardController?.hide() }
