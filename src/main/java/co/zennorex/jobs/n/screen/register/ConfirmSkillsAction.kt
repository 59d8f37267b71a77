package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.SkillUIModel
import kotlin.jvm.internal.Ref

internal class ConfirmSkillsAction(
    private val skillList: Ref.ObjectRef<List<SkillUIModel>>,
    private val updateSkillVisible: MutableState<Boolean>,
    private val updateAddMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>,
) : Function0<Unit> {
    override fun invoke() {
        if(updateSkillVisible.value) {
            updateSkillVisible.value = false
        }
        else {
            updateSkillVisible.value = true
        }
        // Appends to the existing items instead of replacing them, so confirming twice adds the
        // same skills twice.
        val currentList = updateAddMoreSkillItem.value
        val newList = currentList.toMutableList()
        // With an empty skillList the loop body never runs, so the state keeps its old list.
        repeat (skillList.element.size) { index ->
            newList.add(
                AddMoreSkillDataItem(
                    id = skillList.element[index].id,
                    skillName = skillList.element[index].skillName,
                )
            )
            updateAddMoreSkillItem.value = newList
        }
    }
}
