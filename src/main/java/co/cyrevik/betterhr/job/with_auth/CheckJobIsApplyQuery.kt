/*
 * Defines one GraphQL query that asks whether a candidate has applied to a referenced job and
 * returns a nullable status string. The Apollo client reads id, document and name to send the
 * query. serializeVariables hands this instance to the variables adapter, which writes the two
 * variables. adapter() parses the reply into Data, following the selections set in rootField.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.CheckJobIsApplyQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.CheckJobIsApplyQuery_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.CheckJobIsApplyQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables default to Optional.Absent and are declared as nullable String in the query text,
 * so an instance built with no arguments is valid.
 */
data class CheckJobIsApplyQuery(
  val reference_job_id: Optional<String> = Optional.Absent,
  val candidate_id: Optional<String> = Optional.Absent
) : Query<CheckJobIsApplyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    CheckJobIsApplyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CheckJobIsApplyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      co.cyrevik.betterhr.job.with_auth.type.Query.type)
      .selections(CheckJobIsApplyQuerySelections.__root).build()

  /**
   * Both applicationIsApplied and its status are nullable, so callers must handle a missing result
   * as well as a missing status.
   */
  data class Data(
    val applicationIsApplied: ApplicationIsApplied?
  ) : Query.Data

  data class ApplicationIsApplied(
    val status: String?
  )

  companion object {
    const val OPERATION_ID: String = "970c7ffe6ad7475c9ffcd2542a415471e0c44b716236a9c933115dd746403644"

    const val OPERATION_NAME: String = "CheckJobIsApply"

    /**
     * ${'$'} writes a literal dollar sign, so the GraphQL variable names are not treated as Kotlin
     * string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CheckJobIsApply(${'$'}reference_job_id: String, ${'$'}candidate_id: String) { applicationIsApplied(reference_job_id: ${'$'}reference_job_id, candidate_id: ${'$'}candidate_id) { status } }"
  }
}
