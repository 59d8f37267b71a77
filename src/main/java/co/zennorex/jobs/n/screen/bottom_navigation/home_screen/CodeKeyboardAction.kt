/*
 * Keyboard action for the code input that sets the shared box colour state to a fixed colour and
 * then hides the software keyboard.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class CodeKeyboardAction(private val keyboardController: SoftwareKeyboardController?, private val boxColorState: MutableState<Color>) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // The colour is written first, so a null controller skips only the hide.
        boxColorState.value = Color(0xFF1ED292)
        keyboardController?.hide()
    }
}
