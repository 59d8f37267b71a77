/*
 * Click handler that hides the add-skill section by clearing its shared visibility flag when it is
 * set.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class HideAddSkillOnClick(
    private val addSkillVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (addSkillVisible.value) {
            addSkillVisible.value = false
        }
    }
}
