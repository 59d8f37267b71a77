/*
 * Describes the SaveJob GraphQL mutation, which sends a candidate_id and a job_id and reads back
 * the saved record's id along with both ids. The class gives Apollo the operation text, identifier
 * and name from its companion. It writes its two properties through the variables adapter and
 * parses replies into Data with the response adapter.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.SaveJobMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.SaveJobMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.SaveJobMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables are non-null to match String! in the operation, so neither can be left out.
 */
data class SaveJobMutation(
  public val candidate_id: String,
  public val job_id: String,
) : Mutation<SaveJobMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SaveJobMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SaveJobMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  )
  .selections(SaveJobMutationSelections.__root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  public data class Data(
    public val saveJob: SaveJob?,
  ) : Mutation.Data

  /**
   * All three fields are nullable even though the variables sent were not, so the echoed ids may
   * come back null.
   */
  public data class SaveJob(
    public val id: String?,
    public val candidate_id: String?,
    public val job_id: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "d912d0ff3c0c68bcc06b4b82d9ac1930c788d5ca8f17c04b91e62dba194d379e"

    public const val OPERATION_NAME: String = "SaveJob"

    /**
     * The getter rebuilds the string on each access. ${'$'} produces a literal dollar sign for the
     * GraphQL variable names.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SaveJob(${'$'}candidate_id: String!, ${'$'}job_id: String!) { saveJob(candidate_id: ${'$'}candidate_id, job_id: ${'$'}job_id) { id candidate_id job_id } }"
  }
}
