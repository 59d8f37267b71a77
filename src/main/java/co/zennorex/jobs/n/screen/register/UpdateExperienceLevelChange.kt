/*
 * Change callback that writes each new value straight into the experience-level state, with no
 * check or trimming.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class UpdateExperienceLevelChange(
    private val updateExperienceLevel: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        updateExperienceLevel.value = it
    }
}
