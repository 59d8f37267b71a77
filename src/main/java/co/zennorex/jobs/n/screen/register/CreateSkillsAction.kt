package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

class CreateSkillsAction(
    private val viewModel: CompleteProfileViewModel,
    private val applicationContext:Context,
    private val addMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>,
    private val isClickableCreateSkill: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // The toast is shown when no entry has a skill name. Otherwise the button is disabled
        // and the named entries are sent.
        if (addMoreSkillItem.value.any { it.skill.isNotBlank() }) {
            isClickableCreateSkill.value = false
            for (item in addMoreSkillItem.value) {
                // Blank entries are skipped. The rest are sent one by one in list order.
                if(item.skill.isNotBlank()){
                    viewModel.createSkill(item.skill)
                }
            }
        } else {
            Toast.makeText(applicationContext,"Please add Skill Name!", Toast.LENGTH_LONG).show()
        }
    }
}
