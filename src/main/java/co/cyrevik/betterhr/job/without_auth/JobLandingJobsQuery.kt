/*
 * Describes one GraphQL query for landing-page job listings as an Apollo Kotlin operation. The
 * constructor holds the query variables, and serializeVariables passes them to a variables adapter
 * when the request is written. adapter() turns the JSON reply into the nested data classes below.
 * rootField pairs the generated selection set with the schema's Query type, and the companion
 * object supplies the id, text and name that the interface methods return.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingJobsQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingJobsQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobLandingJobsQuerySelections
import co.cyrevik.betterhr.job.without_auth.type.JobFilterFieldInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only is_paginate must be given, matching the non-null Boolean! in the query text. Each other
 * variable defaults to Optional.Absent, which Apollo keeps distinct from Optional.Present(null).
 */
data class JobLandingJobsQuery(
    val search_key: Optional<String?> = Optional.Absent,
    val filter_fields: Optional<JobFilterFieldInput?> = Optional.Absent,
    val is_paginate: Boolean,
    val limit: Optional<Int?> = Optional.Absent,
    val page: Optional<Int?> = Optional.Absent,
    val country_id: Optional<String?> = Optional.Absent,
) : Query<JobLandingJobsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobLandingJobsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JobLandingJobsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a new root field on each call, joining the generated selection tree to the schema's
   * Query type under the name "data".
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
  name = "data",
  type = co.cyrevik.betterhr.job.without_auth.type.Query.type
  )
  .selections(JobLandingJobsQuerySelections.__root)
  .build()

  data class Data(
    val jobLandingJobs: JobLandingJobs,
  ) : Query.Data

  /**
   * paginatorInfo is nullable, so callers must handle a reply that carries the job list without
   * paging details.
   */
  data class JobLandingJobs(
    val `data`: List<Data1>,
    val paginatorInfo: PaginatorInfo?,
  )

  data class PaginatorInfo(
    val total: Int,
    val per_page: Int,
    val has_page: Boolean,
    val current_page: Int,
  )

  /**
   * Every field except id is nullable. published_date is typed Any?, so its runtime type depends
   * on how the custom scalar is adapted.
   */
  data class Data1(
    val id: String,
    val title: String?,
    val company_name: String?,
    val company: Company?,
    val created_by: String?,
    val state_name: String?,
    val city_name: String?,
    val currency_code: String?,
    val min_salary: Double?,
    val max_salary: Double?,
    val published_date: Any?,
    val hide_salary: Boolean?,
    val total_cv_count: Int?,
  )

  data class Company(
    val company_logo: String?,
  )

  companion object {
    /**
     * Returned by id() to identify this operation.
     */
    const val OPERATION_ID: String =
        "a273d18f87bffff408df5e90e545cf68820ed0579729dd8c268362451d3ae0cb"

    /**
     * ${'$'} puts a literal dollar sign before each GraphQL variable name, because a bare $ would
     * start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query JobLandingJobs(${'$'}search_key: String, ${'$'}filter_fields: JobFilterFieldInput, ${'$'}is_paginate: Boolean!, ${'$'}limit: Int, ${'$'}page: Int, ${'$'}country_id: String) { jobLandingJobs(search_key: ${'$'}search_key, filter_fields: ${'$'}filter_fields, is_paginate: ${'$'}is_paginate, limit: ${'$'}limit, page: ${'$'}page, country_id: ${'$'}country_id) { data { id title company_name company { company_logo } created_by state_name city_name currency_code min_salary max_salary published_date hide_salary total_cv_count } paginatorInfo { total per_page has_page current_page } } }"

    const val OPERATION_NAME: String = "JobLandingJobs"
  }
}
