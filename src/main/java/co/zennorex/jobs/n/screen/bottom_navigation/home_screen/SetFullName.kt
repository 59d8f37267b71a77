/*
 * A text-change callback that copies each new full-name value straight into the shared state,
 * without trimming it.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class SetFullName(private val fullNameState: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        fullNameState.value = value
    }
}
