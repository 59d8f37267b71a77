/*
 * Text-change callback that copies each new phone field value straight into the shared phone
 * state.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState

internal class PhoneTextChange(private val phoneState: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        phoneState.value = it
    }
}
