/*
 * Describes one GraphQL mutation that renames a position by id, for an Apollo client to send. The
 * client builds the request from document() and serializeVariables() and decodes the reply through
 * adapter() into Data. rootField() carries the same selection tree for the cache, and id() and
 * name() return the companion constants.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UpdatePositionMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UpdatePositionMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UpdatePositionMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdatePositionMutation(
  val id: String,
  val name: String,
) : Mutation<UpdatePositionMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePositionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdatePositionMutation_ResponseAdapter.Data.obj()

  /**
   * The type is written out in full because the imported Apollo Mutation interface would otherwise
   * shadow the schema's Mutation type of the same simple name.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      co.cyrevik.betterhr.job.with_auth.type.Mutation.type
      ).selections(UpdatePositionMutationSelections.__root).build()

  /**
   * updatePosition is null when the server returns no object for the field, so callers must check
   * it before reading id or name.
   */
  data class Data(
    val updatePosition: UpdatePosition?,
  ) : Mutation.Data

  data class UpdatePosition(
    val id: String?,
    val name: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "417b454ef515e3658874faf3eeb9a1226dc852df2f3cdf34511932a8b49afd9a"
    const val OPERATION_NAME: String = "UpdatePosition"

    val OPERATION_DOCUMENT: String =
        "mutation UpdatePosition(\$id: String!, \$name: String!) { updatePosition(id: \$id, name: \$name) { id name } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME
}
