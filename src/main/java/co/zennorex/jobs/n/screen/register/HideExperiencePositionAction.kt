/*
 * Hides the experience-position view by setting its visibility state to false; it writes only when
 * the state is currently true.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class HideExperiencePositionAction(
    private val updateExperiencePositionVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (updateExperiencePositionVisible.value) {
            updateExperiencePositionVisible.value = false
        }
    }
}
