/*
 * Text-change callback that stores each new email field value in the shared email state.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class EmailChange(private val emailState: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        emailState.value = it
    }
}
