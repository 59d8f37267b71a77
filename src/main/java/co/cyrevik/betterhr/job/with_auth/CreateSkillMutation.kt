/*
 * Describes a GraphQL mutation that sends a skill name and a candidate_id to createSkill and reads
 * back the new skill's id and name. The client reads the companion constants through id, document
 * and name. It serializes both properties as variables through the variables adapter and decodes
 * the reply into Data with the response adapter. rootField anchors the selection tree at the
 * schema's Mutation type.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.CreateSkillMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.CreateSkillMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.CreateSkillMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateSkillMutation(
  val name: String,
  val candidate_id: String,
) : Mutation<CreateSkillMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateSkillMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateSkillMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  ).selections(
    selections = CreateSkillMutationSelections.__root
  ).build()

  data class CreateSkill(
    val id: String?,
    val name: String?,
  )

  /**
   * createSkill is nullable, so a reply can succeed yet carry no created skill.
   */
  data class Data(
    val createSkill: CreateSkill?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "c782f110dd01395000dfe12b59544c3aaccb7db6b34c413a430482f4a23f67b8"

    const val OPERATION_NAME: String = "CreateSkill"

    /**
     * Both variables are declared String!, so serializeVariables must always write name and
     * candidate_id. Their names here must match the Kotlin property names exactly.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateSkill(${'$'}name: String!, ${'$'}candidate_id: String!) { createSkill(name: ${'$'}name, candidate_id: ${'$'}candidate_id) { id name } }"
  }
}
