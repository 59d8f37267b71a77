/*
 * Defines a GraphQL query for Apollo Kotlin that fetches a single job landing record by job_id,
 * together with its company. An instance carries the only variable: serializeVariables writes it
 * through the variables adapter, and adapter() reads the response into Data, JobLandingJob and
 * Company. rootField and the selections object describe the same field tree that the document text
 * spells out, so both must change together with the data classes.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingJobDetailQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingJobDetailQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobLandingJobDetailQuerySelections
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
 * job_id fills $job_id, which the document declares as String!, so it cannot be null.
 */
data class JobLandingJobDetailQuery(
  val job_id: String,
) : Query<JobLandingJobDetailQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is named "data" and typed as the schema Query type, and the generated selections sit
   * beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = co.cyrevik.betterhr.job.without_auth.type.Query.type
    )
    .selections(JobLandingJobDetailQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, which writes this instance's job_id into the
    // variables JSON.
    JobLandingJobDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that the response's data object is read into Data.
   */
  override fun adapter(): Adapter<Data> = JobLandingJobDetailQuery_ResponseAdapter.Data.obj()

  companion object {
    const val OPERATION_ID: String = "900529c1af3575eb21faf71a78beb810ac5840ab53a784e64ab033a9cc6f5702"

    // A getter, so the string is rebuilt on each access. ${'$'} emits a literal dollar sign,
    // because a bare $ would start a Kotlin template.
    val OPERATION_DOCUMENT: String
      get() = "query JobLandingJobDetail(${'$'}job_id: String!) { jobLandingJob(job_id: ${'$'}job_id) { id company_id title department_id location_id country_id created_by state_id city_name city_id state_name hiring_date published_date seniority_level employment_type workplace_type office_address currency_code min_salary max_salary description requirement benefits_and_perks overview status last3_view_count last3_conversation_rate last3_cv_count last1_view_count last1_conversation_rate last1_cv_count total_cv_count total_view_count hide_salary company { id name subdomain company_logo cover_image } } }"

    const val OPERATION_NAME: String = "JobLandingJobDetail"
  }

  /**
   * jobLandingJob has a non-null Kotlin type, unlike nearly every field inside it.
   */
  data class Data(
    val jobLandingJob: JobLandingJob,
  ) : Query.Data

  /**
   * Lists the fields selected in OPERATION_DOCUMENT, in the same order. Only id is non-null.
   * published_date is Any?, so its value stays in whatever form the adapter produces.
   */
  data class JobLandingJob(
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
    val published_date: Any?,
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
    val total_cv_count: Int?,
    val total_view_count: Int?,
    val hide_salary: Boolean?,
    val company: Company?,
  )

  /**
   * id, name and subdomain are non-null. company_logo and cover_image may be null.
   */
  data class Company(
    val id: String,
    val name: String,
    val subdomain: String,
    val company_logo: String?,
    val cover_image: String?,
  )
}
