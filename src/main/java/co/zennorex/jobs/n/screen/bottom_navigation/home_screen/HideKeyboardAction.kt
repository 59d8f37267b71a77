package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.ui.platform.SoftwareKeyboardController

/** Hides the software keyboard, if there is one. */
private class HideKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {

    override fun invoke() {
        // With a null controller this does nothing instead of failing.
        keyboardController?.hide()
    }
}
