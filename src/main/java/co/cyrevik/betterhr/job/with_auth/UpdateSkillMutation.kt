/*
 * Describes a GraphQL mutation that renames a skill by id and reads back its id, its name and the
 * names of its candidates. serializeVariables() writes this instance's id and name as $id and
 * $name. Apollo then decodes the reply through adapter() into Data, and rootField() carries the
 * same selections.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UpdateSkillMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UpdateSkillMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UpdateSkillMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateSkillMutation(
  val id: String,
  val name: String,
) : Mutation<UpdateSkillMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateSkillMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateSkillMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      co.cyrevik.betterhr.job.with_auth.type.Mutation.type
      ).selections(UpdateSkillMutationSelections.__root).build()

  data class Data(
    val updateSkill: UpdateSkill?,
  ) : Mutation.Data

  data class UpdateSkill(
    val id: String?,
    val name: String?,
    val candidate: List<Candidate>,
  )

  data class Candidate(
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "eaa3edd456722b16f60c5167cbf3c40696c14a2bce9d10486429233a51b44c89"
    const val OPERATION_NAME: String = "UpdateSkill"

    /**
     * This selection must match the fields of UpdateSkill and Candidate, because the response
     * adapter fills those classes from this shape.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UpdateSkill(\$id: String!, \$name: String!) { updateSkill(id: \$id, name: \$name) { id name candidate { name } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME
}
