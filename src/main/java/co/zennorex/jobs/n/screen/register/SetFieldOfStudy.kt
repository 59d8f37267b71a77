/*
 * Writes each field-of-study text it receives into the held state as given.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class SetFieldOfStudy(private val fieldOfStudy: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        fieldOfStudy.value = value
    }
}
