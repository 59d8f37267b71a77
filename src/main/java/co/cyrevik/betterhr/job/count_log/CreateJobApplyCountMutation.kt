/*
 * Describes an Apollo mutation that sends one ApplieInput to createApplieCount and reads back the
 * new record's _id, job_id and date. Apollo writes the variables through serializeVariables, sends
 * the document or its id, then parses the reply with the adapter from adapter(), following the
 * selections that rootField() attaches under the Mutation type.
 */
package co.cyrevik.betterhr.job.count_log

import co.cyrevik.betterhr.job.count_log.adapter.CreateJobApplyCountMutation_ResponseAdapter
import co.cyrevik.betterhr.job.count_log.adapter.CreateJobApplyCountMutation_VariablesAdapter
import co.cyrevik.betterhr.job.count_log.selections.CreateJobApplyCountMutationSelections
import co.cyrevik.betterhr.job.count_log.type.ApplieInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateJobApplyCountMutation(
  val input: ApplieInput,
) : Mutation<CreateJobApplyCountMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Passes the whole mutation to the variables adapter, whose output must match the $input
   * variable declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateJobApplyCountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<CreateJobApplyCountMutation.Data> =
      CreateJobApplyCountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.count_log.type.Mutation.type
  )
  .selections(CreateJobApplyCountMutationSelections.__root)
  .build()

  /**
   * Every field here is nullable, so callers must handle a null result or missing values.
   */
  data class Data(
    val createApplieCount: CreateApplieCount?,
  ) : Mutation.Data

  data class CreateApplieCount(
    val _id: String?,
    val job_id: String?,
    val date: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "00183d89c6847a5bbe4e2b2b4e3c7e97fefd3dae75568e1f42744fd95a7d79c2"

    /**
     * ${'$'} emits a literal dollar sign so $input is not read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateJobApplyCount(${'$'}input: ApplieInput!) { createApplieCount(input: ${'$'}input) { _id job_id date } }"

    const val OPERATION_NAME: String = "CreateJobApplyCount"
  }
}
