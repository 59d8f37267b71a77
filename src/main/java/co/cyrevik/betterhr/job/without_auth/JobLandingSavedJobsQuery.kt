/*
 * Defines a GraphQL query that fetches the job landing records matching a list of job ids. Apollo
 * writes the ids as the only variable through the variables adapter and sends the operation id,
 * document and name. It then parses the JSON reply through the response adapter into Data, a list
 * of JobLandingJobList items that may each hold a Company.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingSavedJobsQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingSavedJobsQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobLandingSavedJobsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * job_ids becomes $job_ids, declared in the document as a non-null list of non-null strings.
 */
data class JobLandingSavedJobsQuery(
  val job_ids: List<String>,
) : Query<JobLandingSavedJobsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    JobLandingSavedJobsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object whose fields follow the selection in
   * OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<JobLandingSavedJobsQuery.Data> =
      JobLandingSavedJobsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data, typed as the schema's Query type, that carries the generated
   * selection tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = co.cyrevik.betterhr.job.without_auth.type.Query.type
    )
      .selections(JobLandingSavedJobsQuerySelections.__root)
      .build()

  data class Data(
    val jobLandingJobList: List<JobLandingJobList>,
  ) : Query.Data

  /**
   * Only id is non-null, so any other field may come back as null.
   */
  data class JobLandingJobList(
    val id: String,
    val company: Company?,
    val title: String?,
    val created_by: String?,
    val state_name: String?,
    val hiring_date: String?,
    val min_salary: Double?,
    val max_salary: Double?,
    val currency_code: String?,
    val published_date: Any?,
    val hide_salary: Boolean?,
  )

  data class Company(
    val id: String,
    val name: String,
    val company_logo: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "ce12cfa70a13d7a731965a9765c3b222e3806ec5e2706a7f7f2d8b87da090292"

    /**
     * Must stay in step with the adapters, selections and OPERATION_ID, or the parsed fields will
     * not match what is sent.
     */
    val OPERATION_DOCUMENT: String
      get() = "query JobLandingSavedJobs(\$job_ids: [String!]!) { jobLandingJobList(job_ids: \$job_ids) { id company { id name company_logo } title created_by state_name hiring_date min_salary max_salary currency_code published_date hide_salary } }"

    const val OPERATION_NAME: String = "JobLandingSavedJobs"
  }
}
