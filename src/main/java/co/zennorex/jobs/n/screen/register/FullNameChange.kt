/*
 * Text-field change callback that writes each new full-name string straight into the shared state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class FullNameChange(
    private val fullName: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(name: String) {
        fullName.value = name
    }
}
