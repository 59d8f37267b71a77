/*
 * Submit callback: for a non-empty skill list, it sends each non-blank skill with its id to the
 * view model; for an empty list, it shows a long toast instead.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

import kotlin.jvm.internal.Ref

internal class SubmitSkillsAction(
  val viewModel: CompleteProfileViewModel,
  val applicationContext: Ref.ObjectRef<Context>,
  val updateAddMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>,
) : Function0<Unit> {
  override fun invoke() {
    if (updateAddMoreSkillItem.value.isNotEmpty()) {
      updateAddMoreSkillItem.value.forEach { item ->
        if (item.skill.isNotBlank()) {
          viewModel.updateSkill(item.id, item.skill)
        }
      }
    } else {
      Toast.makeText(applicationContext.element, "Please add Skill Name!", Toast.LENGTH_LONG).show()
    }
  }
}
