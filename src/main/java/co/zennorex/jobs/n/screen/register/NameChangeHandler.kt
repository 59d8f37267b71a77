/*
 * Text change callback that writes each new string straight into the shared name state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class NameChangeHandler(private val updateName: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        updateName.value = it
    }
}
