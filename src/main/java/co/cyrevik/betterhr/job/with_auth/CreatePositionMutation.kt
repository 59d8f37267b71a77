/*
 * Describes a GraphQL mutation that sends one name to createPosition and reads back the new
 * position's id and name. The Apollo client reads the id, document and name from the companion
 * constants. It writes the name variable through the variables adapter and parses the reply into
 * Data with the response adapter. rootField ties that parsed data to the selection tree rooted at
 * the schema's Mutation type.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.CreatePositionMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.CreatePositionMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.CreatePositionMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreatePositionMutation(
  val name: String,
) : Mutation<CreatePositionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreatePositionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreatePositionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  ).selections(
    selections = CreatePositionMutationSelections.__root
  ).build()

  /**
   * Both fields are nullable, so callers must handle a reply that lacks id or name.
   */
  data class CreatePosition(
    val id: String?,
    val name: String?,
  )

  data class Data(
    val createPosition: CreatePosition?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "8e273d5e4448f0cf9534478d001892084eac0a4594a7fadad7be38885f1b729a"

    const val OPERATION_NAME: String = "CreatePosition"

    /**
     * The ${'$'} escapes produce literal dollar signs, giving text such as "mutation
     * CreatePosition($name: String!) ...". $name must match the property written by
     * serializeVariables.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreatePosition(${'$'}name: String!) { createPosition(name: ${'$'}name) { id name } }"
  }
}
