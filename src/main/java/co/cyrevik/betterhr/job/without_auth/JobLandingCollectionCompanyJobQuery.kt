/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that fetches one collection company's
 * job list by a single string id. The runtime takes the operation id, name and document text from
 * the companion constants and writes the variable through the variables adapter. It parses the
 * JSON reply with the response adapter into Data, which nests JobLandingCollectionCompanyJob, its
 * Job list and each job's Company. rootField links the response to the schema's Query type and the
 * generated selection tree.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingCollectionCompanyJobQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingCollectionCompanyJobQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobLandingCollectionCompanyJobQuerySelections
import co.cyrevik.betterhr.job.without_auth.type.JobEmploymentType
import co.cyrevik.betterhr.job.without_auth.type.JobSeniorityLevel
import co.cyrevik.betterhr.job.without_auth.type.JobStatus
import co.cyrevik.betterhr.job.without_auth.type.JobWorkplaceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * collection_company_id is the only variable, and the document declares it as String!, so it is
 * always sent as a non-null value.
 */
data class JobLandingCollectionCompanyJobQuery(
  val collection_company_id: String
) : Query<JobLandingCollectionCompanyJobQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object, then builds the nested
   * classes below from it.
   */
  override fun adapter(): Adapter<Data> = JobLandingCollectionCompanyJobQuery_ResponseAdapter.Data.obj()

  /**
   * Hands this whole instance to the generated variables adapter, which reads
   * collection_company_id from it.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) = JobLandingCollectionCompanyJobQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.without_auth.type.Query.type
  ).selections(JobLandingCollectionCompanyJobQuerySelections.__root).build()

  data class Data(
    val jobLandingCollectionCompanyJob: JobLandingCollectionCompanyJob
  ) : Query.Data

  /**
   * Only these four fields and the list itself are non-null, so a null in any of them fails
   * parsing instead of yielding a partial object.
   */
  data class JobLandingCollectionCompanyJob(
    val collection_id: String,
    val company_id: String,
    val job_opening_count: Int,
    val jobs: List<Job>
  )

  /**
   * id is the only non-null field. published_date is typed Any?, so callers must check its runtime
   * type before using it.
   */
  data class Job(
    val published_date: Any?,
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
    val last3_view_count: Int?,
    val last3_conversation_rate: Int?,
    val last3_cv_count: Int?,
    val last1_view_count: Int?,
    val last1_conversation_rate: Int?,
    val last1_cv_count: Int?,
    val company_name: String?,
    val hide_salary: Boolean?,
    val company: Company?
  )

  data class Company(
    val company_logo: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "481370192099c4ae24a4e73acceb71960e0c0dc874f101a07c74d277a30f9cf9"

    const val OPERATION_NAME: String = "JobLandingCollectionCompanyJob"

    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String =
        "query JobLandingCollectionCompanyJob(${'$'}collection_company_id: String!) { jobLandingCollectionCompanyJob(collection_company_id: ${'$'}collection_company_id) { collection_id company_id job_opening_count jobs { published_date id company_id title department_id location_id country_id created_by state_id city_name city_id state_name hiring_date seniority_level employment_type workplace_type office_address currency_code min_salary max_salary description requirement benefits_and_perks overview status last3_view_count last3_conversation_rate last3_cv_count last1_view_count last1_conversation_rate last1_cv_count company_name hide_salary company { company_logo } } } }"
  }
}
