/*
 * Defines a GraphQL query, run through Apollo Kotlin, that fetches a single job posting and its
 * company by job_id, together with the Kotlin types the reply is read into. The constructor's
 * job_id goes into the request variables through the variables adapter. The companion's document
 * text is sent as the query. The response adapter reads the returned JSON into Data, whose
 * jobLandingJob carries the fields the document selects. rootField describes that same selection
 * tree as compiled fields under the schema's Query type.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingJobQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingJobQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobLandingJobQuerySelections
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
 * As a data class, two queries are equal exactly when their job_id values match; job_id is the
 * only variable.
 */
data class JobLandingJobQuery(
  public val job_id: String,
) : Query<JobLandingJobQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * job_id is a non-null String, which fits the String! type that the document declares for
   * $job_id.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobLandingJobQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter for the reply's top-level JSON
   * object.
   */
  public override fun adapter(): Adapter<Data> = JobLandingJobQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" to match the key that holds a GraphQL result, and __root supplies the
   * nested selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.without_auth.type.Query.type
  ).selections(JobLandingJobQuerySelections.__root)
    .build()

  public data class Data(
    public val jobLandingJob: JobLandingJob,
  ) : Query.Data

  /**
   * Property names and order follow the document's field list; among the job's own fields, only id
   * is non-null.
   */
  public data class JobLandingJob(
    public val id: String,
    public val company_id: String?,
    public val title: String?,
    public val department_id: String?,
    public val location_id: String?,
    public val country_id: String?,
    public val created_by: String?,
    public val state_id: String?,
    public val city_name: String?,
    public val city_id: String?,
    public val state_name: String?,
    public val hiring_date: String?,
    public val seniority_level: JobSeniorityLevel?,
    public val employment_type: JobEmploymentType?,
    public val workplace_type: JobWorkplaceType?,
    public val office_address: String?,
    public val currency_code: String?,
    public val min_salary: Double?,
    public val max_salary: Double?,
    public val description: String?,
    public val requirement: String?,
    public val benefits_and_perks: String?,
    public val overview: String?,
    public val status: JobStatus?,
    public val last3_view_count: Int?,
    public val last3_conversation_rate: Int?,
    public val last3_cv_count: Int?,
    public val last1_view_count: Int?,
    public val last1_conversation_rate: Int?,
    public val last1_cv_count: Int?,
    public val company: Company?,
  )

  /**
   * Both id and name are non-null here, while company_logo may be absent.
   */
  public data class Company(
    public val id: String,
    public val name: String,
    public val company_logo: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "62c092f29361d09d1895ff3c4acb1e592cf92641ac95619d88bff71c5d2edcea"

    /**
     * The backslash before each $ keeps $job_id as a literal GraphQL variable instead of a Kotlin
     * string template.
     */
    public val OPERATION_DOCUMENT: String =
        "query JobLandingJob(\$job_id: String!) { jobLandingJob(job_id: \$job_id) { id company_id title department_id location_id country_id created_by state_id city_name city_id state_name hiring_date seniority_level employment_type workplace_type office_address currency_code min_salary max_salary description requirement benefits_and_perks overview status last3_view_count last3_conversation_rate last3_cv_count last1_view_count last1_conversation_rate last1_cv_count company { id name company_logo } } }"

    /**
     * The same name follows the keyword query in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "JobLandingJob"
  }
}
