/*
 * Text-change callback that stores the typed value in the field's state, then passes it with index
 * to updateSkillItem for the shared list.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

private class SkillChangeHandler(
    private val index: Int,
    private val skill: MutableState<String>,
    private val addMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        skill.value = value
        updateSkillItem(addMoreSkillItem, index, skill.value)
    }
}
