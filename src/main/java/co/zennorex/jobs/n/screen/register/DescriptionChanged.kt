/*
 * Writes each description text reported by the field into the shared description state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class DescriptionChanged(private val updateDescription:MutableState<String>) : (String) ->Unit {
    override fun invoke(text: String) {
        updateDescription.value = text
    }
}
