/*
 * Text-change callback for one skill row: it stores the typed text in the row's state, then passes
 * the index, id and that text to updateSkillItemWithId.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

internal class UpdateSkillAction(
    val index: Int,
    val skill: MutableState<String>,
    val id: MutableState<String>,
    val updateAddMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>,
) : Function1<String, Unit> {
    override fun invoke(newSkill: String) {
        skill.value = newSkill
        updateSkillItemWithId(
            updateAddMoreSkillItem,
            index,
            id.value,
            skill.value
        )
    }
}
