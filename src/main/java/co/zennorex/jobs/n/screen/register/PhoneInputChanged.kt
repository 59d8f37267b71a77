/*
 * Text-field callback that writes each edited phone string into shared state unchanged.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class PhoneInputChanged(private val phoneState: MutableState<String>) : (String) -> Unit {
    override fun invoke(phone: String) {
        phoneState.value = phone
    }
}
