/*
 * Defines a GraphQL query that fetches the jobs of one landing-page collection, with optional
 * paging, and the typed result it decodes into. The query object holds the variables, hands them
 * to a variables adapter for serialization, and supplies the query text, name and id. Responses
 * are read by the response adapter into the nested Data, JobLandingCollectionJobs, Data1, Company
 * and PaginatorInfo classes. The field list in OPERATION_DOCUMENT, the selections and these
 * classes must describe the same fields.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingCollectionJobsQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingCollectionJobsQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobLandingCollectionJobsQuerySelections
import co.cyrevik.betterhr.job.without_auth.type.JobEmploymentType
import co.cyrevik.betterhr.job.without_auth.type.JobSeniorityLevel
import co.cyrevik.betterhr.job.without_auth.type.JobStatus
import co.cyrevik.betterhr.job.without_auth.type.JobWorkplaceType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * limit and page default to Optional.Absent, which is distinct from Optional.Present(null), so
 * "not given" and "explicitly null" stay separate for the variables adapter.
 */
data class JobLandingCollectionJobsQuery(
  val collection_id: String,
  val is_paginate: Boolean,
  val limit: Optional<Int?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent
) : Query<JobLandingCollectionJobsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data adapter so that it reads the top-level JSON object.
   */
  override fun adapter(): Adapter<Data> = JobLandingCollectionJobsQuery_ResponseAdapter.Data.obj()

  /**
   * Writes collection_id, is_paginate, limit and page through the variables adapter, using this
   * instance as the source.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = JobLandingCollectionJobsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Describes the response root as a field named "data" of the schema's Query type, with the
   * nested selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.without_auth.type.Query.type
  ).selections(JobLandingCollectionJobsQuerySelections.__root)
  .build()

  data class Data(
    val jobLandingCollectionJobs: JobLandingCollectionJobs
  ) : Query.Data

  /**
   * data is non-null, but paginatorInfo may be null, so callers must handle a missing page summary
   * even when is_paginate is true.
   */
  data class JobLandingCollectionJobs(
    val data: List<Data1>,
    val paginatorInfo: PaginatorInfo?
  )

  /**
   * Only id is non-null; every other job field may be absent. published_date is typed Any?, so
   * callers must check or cast it before use.
   */
  data class Data1(
    val id: String,
    val company_id: String?,
    val title: String?,
    val department_id: String?,
    val location_id: String?,
    val country_id: String?,
    val created_by: String?,
    val state_id: String?,
    val city_name: String?,
    val city_id: String?,
    val state_name: String?,
    val hiring_date: String?,
    val seniority_level: JobSeniorityLevel?,
    val employment_type: JobEmploymentType?,
    val workplace_type: JobWorkplaceType?,
    val office_address: String?,
    val currency_code: String?,
    val min_salary: Double?,
    val max_salary: Double?,
    val description: String?,
    val requirement: String?,
    val benefits_and_perks: String?,
    val overview: String?,
    val status: JobStatus?,
    val published_date: Any?,
    val last3_view_count: Int?,
    val last3_conversation_rate: Int?,
    val last3_cv_count: Int?,
    val total_cv_count: Int?,
    val last1_view_count: Int?,
    val last1_conversation_rate: Int?,
    val last1_cv_count: Int?,
    val company: Company?,
    val hide_salary: Boolean?
  )

  /**
   * id, subdomain and name are non-null; the remaining company fields are nullable.
   */
  data class Company(
    val id: String,
    val subdomain: String,
    val country_id: String?,
    val name: String,
    val description: String?,
    val company_mail: String?,
    val company_link: String?,
    val company_logo: String?,
    val cover_image: String?
  )

  data class PaginatorInfo(
    val total: Int,
    val per_page: Int,
    val has_page: Boolean,
    val current_page: Int
  )

  companion object {
    /**
     * Returned by id(). It is fixed text, so editing OPERATION_DOCUMENT leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "8561621eede74a68309e9548e0f427567d20d2e584e30e165f055e0a045e0293"

    /**
     * The getter returns the same text on each access. The \$ escapes stop Kotlin string
     * templating, so the sent query contains literal $collection_id and the other variables.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query JobLandingCollectionJobs(\$collection_id: String!, \$is_paginate: Boolean!, \$limit: Int, \$page: Int) { jobLandingCollectionJobs(collection_id: \$collection_id, is_paginate: \$is_paginate, limit: \$limit, page: \$page) { data { id company_id title department_id location_id country_id created_by state_id city_name city_id state_name hiring_date seniority_level employment_type workplace_type office_address currency_code min_salary max_salary description requirement benefits_and_perks overview status published_date last3_view_count last3_conversation_rate last3_cv_count total_cv_count last1_view_count last1_conversation_rate last1_cv_count company { id subdomain country_id name description company_mail company_link company_logo cover_image } hide_salary } paginatorInfo { total per_page has_page current_page } } }"

    /**
     * Returned by name() and matches the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "JobLandingCollectionJobs"
  }
}
