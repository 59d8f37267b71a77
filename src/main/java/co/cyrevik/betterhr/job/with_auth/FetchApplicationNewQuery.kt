/*
 * Builds an Apollo GraphQL query that fetches job applications with their company details and
 * application histories, filtered by update time and status and capped by a required limit. The
 * client sends OPERATION_DOCUMENT, writes this object's three properties through the variables
 * adapter, and reads the reply through the response adapter into Data. The response field layout
 * in the document, the selections used by rootField and the nested data classes describe the same
 * shape, so they must be changed together.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.FetchApplicationNewQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.FetchApplicationNewQuery_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.FetchApplicationNewQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * updated_at and status default to Optional.Absent, which leaves them out of the written
 * variables; Optional.Present(null) instead sends an explicit null, which the server may treat
 * differently.
 */
data class FetchApplicationNewQuery(
  val updated_at: Optional<String?> = Optional.Absent,
  val limit: Int,
  val status: Optional<List<String?>?> = Optional.Absent,
) : Query<FetchApplicationNewQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = FetchApplicationNewQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type; its selection tree is the
   * one the response adapter and any normalized cache follow.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      co.cyrevik.betterhr.job.with_auth.type.Query.type)
      .selections(FetchApplicationNewQuerySelections.__root).build()

  /**
   * The ID is a fixed constant and is not computed from OPERATION_DOCUMENT when the app runs.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FetchApplicationNewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val applicationsWithCompany: List<ApplicationsWithCompany>,
  ) : Query.Data

  data class ApplicationsWithCompany(
    val id: String,
    val subdomain: String?,
    val reference_job_id: String?,
    val job_title: String?,
    val status: String?,
    val applied_date: String?,
    val current_job_title: String?,
    val current_company: String?,
    val working_since: String?,
    val have_assignment: Boolean?,
    val assignment_submitted: Boolean?,
    val updated_at: String?,
    val applicationHistories: List<ApplicationHistory?>?,
    val company_name: String?,
    val company_logo: String?,
    val company_id: String?,
  ) {
    /**
     * Drops null entries but keeps the outer null; for example, [h1, null, h2] gives [h1, h2],
     * null stays null, and an empty list stays empty.
     */
    fun applicationHistoriesFilterNotNull(): List<ApplicationHistory>? =
        applicationHistories?.filterNotNull()
  }

  data class ApplicationHistory(
    val application_id: String?,
    val application_status: String?,
    val application_date: String?,
    val application_title: String?,
    val have_assignment: Boolean?,
    val assignment_submitted: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "85fb6faebda59f4f8fd96660205dce6a6b8256c257d3c75fe01c2e3eee2af93a"

    /**
     * The getter rebuilds this string on every access; the variable types declared here (limit is
     * Int!, status is [String]) must match the Kotlin property types above.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query FetchApplicationNew(${'$'}updated_at: String, ${'$'}limit: Int!, ${'$'}status: [String]) {" +
          " applicationsWithCompany(updated_at: ${'$'}updated_at, limit: ${'$'}limit, status: ${'$'}status) {" +
          " id" +
          " subdomain" +
          " reference_job_id" +
          " job_title" +
          " status" +
          " applied_date" +
          " current_job_title" +
          " current_company" +
          " working_since" +
          " have_assignment" +
          " assignment_submitted" +
          " updated_at" +
          " applicationHistories {" +
          " application_id" +
          " application_status" +
          " application_date" +
          " application_title" +
          " have_assignment" +
          " assignment_submitted" +
          " }" +
          " company_name" +
          " company_logo" +
          " company_id" +
          " }" +
          " }"

    const val OPERATION_NAME: String = "FetchApplicationNew"
  }
}
