/*
 * Clears focus from every code box, then sets the shared step state to "stepTwo" so the screen
 * moves on.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

internal class FocusResetAndStepTwo(private val focusRequesters: List<FocusRequester>, private val stepState: MutableState<String>) : Function0<Unit> {
    override fun invoke() {
        focusRequesters.forEach {
            it.freeFocus()
        }
        stepState.value = "stepTwo"
    }
}
