/*
 * Describes a GraphQL mutation that takes no variables, calls deleteCandidate and reads back a
 * single nullable Boolean. The client gets the operation text and names from the companion
 * constants. It decodes the reply into Data with the response adapter, and rootField roots the
 * selection at the schema's Mutation type.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.DeleteCandidateMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.selections.DeleteCandidateMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DeleteCandidateMutation : Mutation<DeleteCandidateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = DeleteCandidateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  ).selections(
    selections = DeleteCandidateMutationSelections.__root
  ).build()

  /**
   * With no properties, equality rests on the runtime class alone. Any two DeleteCandidateMutation
   * instances are equal, while null or an object of another class is not.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    return other::class == this::class
  }

  /**
   * Hashes the class only, so equal instances share a hash code as the equals contract requires.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  /**
   * deleteCandidate is a scalar with no sub-selection. Null means the field came back null rather
   * than true or false.
   */
  data class Data(
    val deleteCandidate: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "4cdddb471a9777a08b59453ab52e84aee922ed635f3153f43b8705a2b1f624bf"

    const val OPERATION_NAME: String = "DeleteCandidate"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteCandidate { deleteCandidate }"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The operation takes no variables.
  }
}
