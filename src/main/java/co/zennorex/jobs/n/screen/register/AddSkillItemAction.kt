/*
 * Wraps the skill-list state in a no-argument callback that hands it to addMoreSkillItem.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

class AddSkillItemAction(
    private val addMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>
) : () -> Unit {

    override fun invoke() {
        addMoreSkillItem(addMoreSkillItem)
    }
}
