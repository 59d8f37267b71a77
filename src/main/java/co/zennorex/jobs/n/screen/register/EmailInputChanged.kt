/*
 * Text-field callback that writes each edited email into shared state unchanged.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class EmailInputChanged(private val emailState: MutableState<String>) : (String) -> Unit {
    override fun invoke(email: String) {
        emailState.value = email
    }
}
