/*
 * Text-change callback that writes each new full-name field value into the shared full-name state.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class FullNameChange(private val fullNameState: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fullNameState.value = it
    }
}
