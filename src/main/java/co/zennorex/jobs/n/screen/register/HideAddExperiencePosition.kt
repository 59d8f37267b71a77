/*
 * Sets the add-experience-position visibility flag to false, writing to it only when it is
 * currently true.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class HideAddExperiencePosition(private val addExperiencePositionVisible:MutableState<Boolean>) :() -> Unit {
    override fun invoke() {
        if (addExperiencePositionVisible.value) {
            addExperiencePositionVisible.value = false
        }
    }
}
