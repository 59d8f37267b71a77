/*
 * Defines a GraphQL query that fetches landing-page jobs for a list of job ids, each with an
 * optional company carrying its id, name and optional logo. The companion constants supply id(),
 * document() and name(), job_ids is written through the variables adapter, and the response
 * adapter parses replies into Data.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingJobListQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingJobListQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobLandingJobListQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class JobLandingJobListQuery(
  val job_ids: List<String>
) : Query<JobLandingJobListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = JobLandingJobListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = JobLandingJobListQuery_ResponseAdapter.Data.obj()

  /**
   * The root field pairs the schema's Query type with the generated selection set for this
   * operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.without_auth.type.Query.type
  )
    .selections(JobLandingJobListQuerySelections.__root)
    .build()

  data class Data(
    val jobLandingJobList: List<JobLandingJobList>
  ) : Query.Data

  data class JobLandingJobList(
    val id: String,
    val company: Company?
  )

  data class Company(
    val id: String,
    val name: String,
    val company_logo: String?
  )

  companion object {
    const val OPERATION_ID: String = "7868efde28cdd755e6f093a635b48ebd5b46fd6714171536d8a723932f9306b1"

    /**
     * In $${"job_ids"} the first $ stays literal and the template adds job_ids, so the text holds
     * $job_ids as GraphQL expects.
     */
    val OPERATION_DOCUMENT: String = "query JobLandingJobList($${"job_ids"}: [String!]!) { jobLandingJobList(job_ids: $${"job_ids"}) { id company { id name company_logo } } }"

    const val OPERATION_NAME: String = "JobLandingJobList"
  }
}
