/*
 * Defines a GraphQL mutation that takes a job id and reads back the job_id and candidate_id of the
 * unsaved record. Apollo sends document() with id written by the variables adapter and parses the
 * returned data object into Data through the response adapter. rootField() pairs the Mutation root
 * type with the matching selections.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UnSaveJobMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UnSaveJobMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UnSaveJobMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UnSaveJobMutation(
  val id: String,
) : Mutation<UnSaveJobMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UnSaveJobMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UnSaveJobMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  )
  .selections(UnSaveJobMutationSelections.__root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * unsaveJob is nullable, so callers must handle a Data whose unsaveJob is null, and each of its
   * two fields may be null as well.
   */
  data class Data(
    val unsaveJob: UnsaveJob?,
  ) : Mutation.Data

  data class UnsaveJob(
    val job_id: String?,
    val candidate_id: String?,
  )

  companion object {
    const val OPERATION_ID: String = "3ce090fcd3519d9e51739f2cabd08851dfca3f454852363363d389d994512bcc"

    /**
     * $id is declared String!, matching the non-null id property.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UnSaveJob(\$id: String!) { unsaveJob(id: \$id) { job_id candidate_id } }"

    const val OPERATION_NAME: String = "UnSaveJob"
  }
}
