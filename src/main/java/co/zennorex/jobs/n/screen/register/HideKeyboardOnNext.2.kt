package co.zennorex.jobs.n.screen.register

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class HideKeyboardOnNext(
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    /**
     * With no keyboard controller this does nothing; the action scope is never used.
     */
    override fun invoke(scope: KeyboardActionScope): Unit = keyboardController?.hide() ?: Unit
}
