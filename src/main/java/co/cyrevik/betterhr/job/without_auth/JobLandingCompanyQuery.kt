/*
 * Describes a GraphQL query that loads a job-landing company by company_id, with country fields
 * and without the cover image, for Apollo Kotlin. Variables go out through
 * JobLandingCompanyQuery_VariablesAdapter, and the reply is parsed into Data by
 * JobLandingCompanyQuery_ResponseAdapter. The selections in JobLandingCompanyQuerySelections
 * describe the same fields as OPERATION_DOCUMENT.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingCompanyQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingCompanyQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobLandingCompanyQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two instances with the same company_id compare equal.
 */
data class JobLandingCompanyQuery(
    val company_id: String,
) : Query<JobLandingCompanyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobLandingCompanyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The returned adapter reads a JSON object into Data, which holds the single jobLandingCompany
   * field.
   */
  override fun adapter(): Adapter<Data> = JobLandingCompanyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.without_auth.type.Query.type
  )
      .selections(JobLandingCompanyQuerySelections.__root)
      .build()

  data class Data(
    val jobLandingCompany: JobLandingCompany,
  ) : Query.Data

  /**
   * country_name is non-null while country_id is nullable, so a company may carry a country name
   * without an id.
   */
  data class JobLandingCompany(
    val id: String,
    val subdomain: String,
    val country_id: String?,
    val country_name: String,
    val name: String,
    val description: String?,
    val company_logo: String?,
    val company_mail: String?,
    val company_link: String?,
    val jobs_count: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "901ba16437cf102d09b027f784ffc2bce4dfa9966597c35b7791ff219b4c75ea"

    /**
     * ${'$'} produces a literal dollar sign, so the query text keeps the GraphQL variable
     * $company_id.
     */
    val OPERATION_DOCUMENT: String
      get() = "query JobLandingCompany(${'$'}company_id: String!) { jobLandingCompany(company_id: ${'$'}company_id) { id subdomain country_id country_name name description company_logo company_mail company_link jobs_count } }"

    const val OPERATION_NAME: String = "JobLandingCompany"
  }
}
