/*
 * Callback that clears the shared visibility flag, writing it only while it is currently true.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class HideUpdateSkillAction(
    val updateSkillVisible: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke(): Unit = if (updateSkillVisible.value) {
        updateSkillVisible.value = false
    } else {
        Unit
    }
}
