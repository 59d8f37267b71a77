/*
 * Describes the JobLandingCompanyJobs GraphQL query, which fetches one company's job postings and
 * takes pagination inputs. The Apollo runtime calls serializeVariables to write the constructor
 * values as JSON variables, then sends the operation text or its id. It parses the reply with the
 * response adapter into Data, which holds a non-null list of Data1 postings plus an optional
 * PaginatorInfo. rootField gives the same selections in compiled form for cache use. The document
 * string, the selections object and the two adapters must agree field for field, so changing one
 * needs matching changes in the others.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingCompanyJobsQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingCompanyJobsQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobLandingCompanyJobsQuerySelections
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

data class JobLandingCompanyJobsQuery(
  val company_id: String,
  val is_paginate: Boolean,
  val limit: Optional<Int?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
) : Query<JobLandingCompanyJobsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = JobLandingCompanyJobsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      JobLandingCompanyJobsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The root field is named "data" and typed as the schema's Query type, and __root supplies
   * nested selections that mirror OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        co.cyrevik.betterhr.job.without_auth.type.Query.type
      ).selections(JobLandingCompanyJobsQuerySelections.__root).build()

  data class Data(
    val jobLandingCompanyJobs: JobLandingCompanyJobs,
  ) : Query.Data

  data class JobLandingCompanyJobs(
    val data: List<Data1>,
    val paginatorInfo: PaginatorInfo?,
  )

  data class Data1(
    val id: String,
    val company_id: String?,
    val company_name: String?,
    val title: String?,
    val department_id: String?,
    val location_id: String?,
    val created_by: String?,
    val published_date: Any?,
    val state_id: String?,
    val state_name: String?,
    val city_id: String?,
    val city_name: String?,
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
    val last3_view_count: Int?,
    val last3_conversation_rate: Int?,
    val last3_cv_count: Int?,
    val last1_view_count: Int?,
    val last1_conversation_rate: Int?,
    val last1_cv_count: Int?,
    val company: Company?,
    val hide_salary: Boolean?,
  )

  data class Company(
    val company_logo: String?,
  )

  /**
   * Every field here is non-null, unlike the nullable paginatorInfo reference that holds this
   * object.
   */
  data class PaginatorInfo(
    val total: Int,
    val per_page: Int,
    val has_page: Boolean,
    val current_page: Int,
  )

  companion object {
    /**
     * Returned by id(), it stands for OPERATION_DOCUMENT when the operation is sent by id, so the
     * two must change together.
     */
    const val OPERATION_ID: String =
        "5e0840cdc8be65d8b4295a9da1c374e9a419db59b50a3bc121ba859915c566f8"

    val OPERATION_DOCUMENT: String =
        "query JobLandingCompanyJobs(\$company_id: String!, \$is_paginate: Boolean!, \$limit: Int, \$page: Int) { jobLandingCompanyJobs(company_id: \$company_id, is_paginate: \$is_paginate, limit: \$limit, page: \$page) { data { id company_id company_name title department_id location_id created_by published_date state_id state_name city_id city_name hiring_date seniority_level employment_type workplace_type office_address currency_code min_salary max_salary description requirement benefits_and_perks overview status last3_view_count last3_conversation_rate last3_cv_count last1_view_count last1_conversation_rate last1_cv_count company { company_logo } hide_salary } paginatorInfo { total per_page has_page current_page } } }"

    const val OPERATION_NAME: String = "JobLandingCompanyJobs"
  }
}
