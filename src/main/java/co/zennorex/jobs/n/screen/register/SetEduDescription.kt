/*
 * Writes each edited education description into the held state, replacing its prior text.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class SetEduDescription(private val eduDescription: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        eduDescription.value = value
    }
}
