/*
 * Stores each university name it receives in the held state, replacing the previous value without
 * validation or trimming.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class UniversityChangeHandler(
    private val updateUniversityState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(universityName: String) {
        updateUniversityState.value = universityName
    }
}
