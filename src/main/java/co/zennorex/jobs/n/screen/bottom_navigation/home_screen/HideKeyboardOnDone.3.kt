package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class HideKeyboardOnDone(
    private val keyboardController: SoftwareKeyboardController?
) : Function1<KeyboardActionScope, Unit> {
    /**
     * A null controller skips hiding; this handler does not move focus.
     */
    override fun invoke(keyboardAction: KeyboardActionScope) { keyboardController?.hide() }
}
