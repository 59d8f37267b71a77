/*
 * Describes a GraphQL mutation that sets a candidate's summary through the updateCandidate field
 * and reads back only the candidate id. Apollo sends document() with the variables that
 * serializeVariables() writes, then decodes the reply through adapter() into Data.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UpdateSummaryMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UpdateSummaryMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UpdateSummaryMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateSummaryMutation(
  val id: String,
  val summary: Optional<String?> = Optional.Absent,
) : Mutation<UpdateSummaryMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateSummaryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateSummaryMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      co.cyrevik.betterhr.job.with_auth.type.Mutation.type
      ).selections(UpdateSummaryMutationSelections.__root).build()

  data class Data(
    val updateCandidate: UpdateCandidate?,
  ) : Mutation.Data

  /**
   * Only id is selected, so the new summary is not echoed back and has to be read with another
   * query if needed.
   */
  data class UpdateCandidate(
    val id: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "80b2f705c35118c64659b48cd17531f5657708aa62639209b470be30bce5ebe6"
    const val OPERATION_NAME: String = "UpdateSummary"

    val OPERATION_DOCUMENT: String =
        "mutation UpdateSummary(\$id: String!, \$summary: String) { updateCandidate(id: \$id, summary: \$summary) { id } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME
}
