/*
 * Describes one GraphQL query that searches job listings, for use with the Apollo Kotlin runtime.
 * The client calls serializeVariables to write the constructor values as request variables, and
 * sends either document() or id(). It then decodes the reply through adapter() into Data, whose
 * jobLandingJobs.data list holds one Data1 per job, each with an optional Company. rootField
 * exposes the same selection tree, attached to the schema's Query type.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobSearchQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.JobSearchQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobSearchQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress(
  "MemberVisibilityCanBePrivate",
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "ConstPropertyName",
  "UseExpressionBody",
  "unused"
)
/**
 * Optional.Absent leaves a variable out of the request instead of sending null. Only is_paginate
 * has no default, matching its non-null Boolean! declaration in the document.
 */
public data class JobSearchQuery(
  public val country_id: Optional<String?> = Optional.Absent,
  public val search_key: Optional<String?> = Optional.Absent,
  public val is_paginate: Boolean,
  public val limit: Optional<Int?> = Optional.Absent,
  public val page: Optional<Int?> = Optional.Absent,
) : Query<JobSearchQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // The generated variables adapter receives this whole instance and reads each field itself.
    JobSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = JobSearchQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = co.cyrevik.betterhr.job.without_auth.type.Query.type
  ).selections(JobSearchQuerySelections.__root).build()

  /**
   * One job row. Every field but id may come back null, and published_date is held as Any? for the
   * caller to interpret.
   */
  public data class Data1(
    public val id: String,
    public val title: String?,
    public val company_name: String?,
    public val company: Company?,
    public val min_salary: Double?,
    public val max_salary: Double?,
    public val state_name: String?,
    public val city_name: String?,
    public val created_by: String?,
    public val currency_code: String?,
    public val published_date: Any?,
    public val total_cv_count: Int?,
    public val hide_salary: Boolean?,
  ) 

  public data class JobLandingJobs(
    public val data: List<Data1>,
  )

  public data class Data(
    public val jobLandingJobs: JobLandingJobs,
  ) : Query.Data

  public data class Company(
    public val company_logo: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "bdb979cf7526947821aa994c664b60fe0736b29cda3af6231d4ca7b12a3facd8"

    public const val OPERATION_NAME: String = "JobSearch"

    /**
     * The string is rebuilt on each access. ${'$'} yields a literal dollar sign, so Kotlin does
     * not read the GraphQL variable names as string templates. This selection set must stay in
     * step with Data1's fields and with the response adapter.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query JobSearch(${'$'}country_id: String, ${'$'}search_key: String, ${'$'}is_paginate: Boolean!, ${'$'}limit: Int, ${'$'}page: Int) { jobLandingJobs(country_id: ${'$'}country_id, search_key: ${'$'}search_key, is_paginate: ${'$'}is_paginate, limit: ${'$'}limit, page: ${'$'}page) { data { id title company_name company { company_logo } min_salary max_salary state_name city_name created_by currency_code published_date total_cv_count hide_salary } } }"
  }
}
