/*
 * Does the same toggle as ToggleAddSkillVisible: each call flips the passed visibility flag
 * between true and false.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class ToggleAddSkillVisibleFromSkillList(
    private val addSkillVisible: MutableState<Boolean>,
): Function0<Unit> {
    override fun invoke() {
        if(addSkillVisible.value) {
            addSkillVisible.value = false
        }
        else {
            addSkillVisible.value = true
        }
    }
}
