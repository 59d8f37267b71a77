/*
 * Stores each chosen experience level into shared Compose state, replacing the previous value.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

private class ExperienceLevelSetter(
    private val experienceLevel: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        experienceLevel.value = value
    }
}
