/*
 * A text-change callback that copies each new email value straight into the shared state, with no
 * trimming or validation.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class SetEmail(private val emailState: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        emailState.value = value
    }
}
