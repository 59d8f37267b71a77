/*
 * Describes a GraphQL query that looks up one record by job_id, following the same Query contract:
 * the variables adapter writes job_id, the response adapter builds Data, and the companion
 * constants supply the id, text and name.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.FetchSaveJobByJobIdQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.FetchSaveJobByJobIdQuery_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.FetchSaveJobByJobIdQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * job_id is required, matching String! in the document, so it is a plain String rather than an
 * Optional.
 */
data class FetchSaveJobByJobIdQuery(
  val job_id: String
) : Query<FetchSaveJobByJobIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    FetchSaveJobByJobIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FetchSaveJobByJobIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      co.cyrevik.betterhr.job.with_auth.type.Query.type)
      .selections(FetchSaveJobByJobIdQuerySelections.__root).build()

  /**
   * The result is nullable, so a response may carry no record, and callers must check for null
   * before reading its fields.
   */
  data class Data(
    val fetchSaveJobByJobId: FetchSaveJobByJobId?
  ) : Query.Data

  data class FetchSaveJobByJobId(
    val id: String?,
    val job_id: String?,
    val candidate_id: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "8cd77afe8b61f996e33db237f039bcae3fc0db1ec10a509443a2212b46792469"

    /**
     * The job_id argument name in this text must match the key the variables adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query fetchSaveJobByJobId(${'$'}job_id: String!) { fetchSaveJobByJobId(job_id: ${'$'}job_id) { id job_id candidate_id } }"

    const val OPERATION_NAME: String = "fetchSaveJobByJobId"
  }
}
