/*
 * A callback that writes each new string it receives into the given text state.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

/** Updates the text state. */
private class SetTextAction(
    private val text: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {

        text.value = value
    }
}
