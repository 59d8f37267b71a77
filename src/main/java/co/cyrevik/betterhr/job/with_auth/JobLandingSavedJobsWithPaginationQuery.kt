/*
 * Defines a GraphQL query that fetches a page of the user's saved jobs, each with its job posting
 * and company details, for the Apollo Kotlin client. The constructor holds the query variables.
 * The variables adapter writes them as JSON, and the response adapter reads the reply into the
 * nested Data, SaveJobsWithCompany, Data1, Job and Company classes. rootField supplies the
 * compiled selection tree built from the same fields as OPERATION_DOCUMENT.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.JobLandingSavedJobsWithPaginationQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.JobLandingSavedJobsWithPaginationQuery_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.JobLandingSavedJobsWithPaginationQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * page is required because the document declares $page as Int!. is_paginate and limit default to
 * Optional.Absent, which is distinct from Optional.Present(null).
 */
data class JobLandingSavedJobsWithPaginationQuery(
  val is_paginate: Optional<Boolean?> = Optional.Absent,
  val page: Int,
  val limit: Optional<Int?> = Optional.Absent
) : Query<JobLandingSavedJobsWithPaginationQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variable serialization is handed entirely to the variables adapter, which reads this
    // instance's three properties.
    JobLandingSavedJobsWithPaginationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JobLandingSavedJobsWithPaginationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The tree is rooted at a field named "data" of the schema's Query type, with the generated
    // selections attached beneath it.
    return CompiledField.Builder(
      name = "data",
      type = co.cyrevik.betterhr.job.with_auth.type.Query.type
    ).selections(JobLandingSavedJobsWithPaginationQuerySelections.__root).build()
  }

  data class Data(
    val saveJobsWithCompany: SaveJobsWithCompany
  ) : Query.Data

  data class SaveJobsWithCompany(
    val data: List<Data1?>
  )

  /**
   * Entries of the data list may be null, but when one is present its job is non-null.
   */
  data class Data1(
    val id: String?,
    val candidate_id: String?,
    val job_id: String?,
    val job: Job
  )

  data class Job(
    val id: String,
    val company_id: String,
    val title: String?,
    val hide_salary: Boolean?,
    val state_name: String?,
    val city_name: String?,
    val employment_type: String?,
    val office_address: String?,
    val currency_code: String?,
    val min_salary: Double?,
    val max_salary: Double?,
    val published_date: String?,
    val company: Company
  )

  data class Company(
    val id: String?,
    val subdomain: String?,
    val name: String?,
    val company_logo: String?,
    val timezone: String?,
    val __typename: String
  )

  companion object {
    /**
     * id() returns this constant.
     */
    const val OPERATION_ID: String =
        "09eb9b5b97d1a4aa14708162f5925a407f0ca224d7a429ce061bbce6b4510f23"

    const val OPERATION_NAME: String = "JobLandingSavedJobsWithPagination"

    val OPERATION_DOCUMENT: String =
        "query JobLandingSavedJobsWithPagination(\$is_paginate: Boolean, \$page: Int!, \$limit: Int) { saveJobsWithCompany(is_paginate: \$is_paginate, page: \$page, limit: \$limit) { data { id candidate_id job_id job { id company_id title hide_salary state_name city_name employment_type office_address currency_code min_salary max_salary published_date company { id subdomain name company_logo timezone __typename } } } } }"
  }
}
