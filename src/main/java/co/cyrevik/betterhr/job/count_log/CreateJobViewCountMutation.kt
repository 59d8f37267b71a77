/*
 * Describes an Apollo mutation that sends one ViewCountInput to createViewCount and reads back the
 * job_id and date of the created entry. serializeVariables writes the input through the generated
 * variables adapter, and the response is parsed by the Data adapter using the selections rooted at
 * the "data" field of the Mutation type. Unlike the apply-count mutation, no _id is requested.
 */
package co.cyrevik.betterhr.job.count_log

import co.cyrevik.betterhr.job.count_log.adapter.CreateJobViewCountMutation_ResponseAdapter
import co.cyrevik.betterhr.job.count_log.adapter.CreateJobViewCountMutation_VariablesAdapter
import co.cyrevik.betterhr.job.count_log.selections.CreateJobViewCountMutationSelections
import co.cyrevik.betterhr.job.count_log.type.ViewCountInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateJobViewCountMutation(
  val input: ViewCountInput,
) : Mutation<CreateJobViewCountMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter receives this instance, and its JSON must supply the $input variable named in the
   * document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateJobViewCountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<CreateJobViewCountMutation.Data> =
      CreateJobViewCountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.count_log.type.Mutation.type
  )
  .selections(CreateJobViewCountMutationSelections.__root)
  .build()

  /**
   * createViewCount and both of its fields may be null, so callers must check them before use.
   */
  data class Data(
    val createViewCount: CreateViewCount?,
  ) : Mutation.Data

  data class CreateViewCount(
    val job_id: String?,
    val date: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "7da3e60b8c0d9f3a5bdbe45dda00bfdebd3c572ef2aea9911d8e312f55387e8e"

    /**
     * ${'$'} keeps $input as literal GraphQL text rather than Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateJobViewCount(${'$'}input: ViewCountInput!) { createViewCount(input: ${'$'}input) { job_id date } }"

    const val OPERATION_NAME: String = "CreateJobViewCount"
  }
}
