/*
 * Text-field change callback that writes each new email string straight into the shared state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class EmailChange(
    private val email: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(address: String) {
        email.value = address
    }
}
