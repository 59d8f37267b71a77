/*
 * Writes each degree string it receives straight into the held state, replacing the previous
 * value.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class DegreeChangeHandler(
    private val degreeState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(degree: String) {
        degreeState.value = degree
    }
}
