/*
 * Confirms the chosen skills in the same way: it toggles the skill visibility flag and rebuilds
 * the add-more skill list from the ref's current element, with one item per skill keeping its id
 * and name.
 */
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
        // This if/else is a plain toggle: true becomes false and false becomes true.
        if(updateSkillVisible.value) {
            updateSkillVisible.value = false
        }
        else {
            updateSkillVisible.value = true
        }
        // Replaces the whole list, as ConfirmLanguagesAction does, so confirming twice does not
        // repeat the skills.
        updateAddMoreSkillItem.value =
            skillList.element.map {
                AddMoreSkillDataItem(
                    id = it.id,
                    skill = it.skillName,
                )
            }
    }
}
