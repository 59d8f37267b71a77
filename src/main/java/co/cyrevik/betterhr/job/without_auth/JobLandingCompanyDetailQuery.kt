/*
 * Describes a GraphQL query that loads one job-landing company's detail by company_id, in the form
 * Apollo Kotlin expects. The client writes the variables through the variables adapter and sends
 * the document text. It then parses the reply with the response adapter into Data, using the
 * selection tree from JobLandingCompanyDetailQuerySelections.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingCompanyDetailQuery_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.JobLandingCompanyDetailQuery_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.JobLandingCompanyDetailQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class JobLandingCompanyDetailQuery(
    val company_id: String,
) : Query<JobLandingCompanyDetailQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * company_id is written as the JSON variables object by the generated adapter; this class does
   * no checks, so an empty string is sent as is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JobLandingCompanyDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field adapter so it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = JobLandingCompanyDetailQuery_ResponseAdapter.Data.obj()

  /**
   * Root field named "data" of the schema's Query type, carrying the selection set that mirrors
   * the document's fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.without_auth.type.Query.type
  )
  .selections(JobLandingCompanyDetailQuerySelections.__root)
  .build()

  data class Data(
    val jobLandingCompany: JobLandingCompany,
  ) : Query.Data

  /**
   * Only id, subdomain and name are declared non-null; the other fields may come back as null.
   */
  data class JobLandingCompany(
    val id: String,
    val subdomain: String,
    val name: String,
    val description: String?,
    val company_mail: String?,
    val company_link: String?,
    val jobs_count: Int?,
    val company_logo: String?,
    val cover_image: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "2844f97b03284005951359b9c878bce17df642712285a7eefd1c55fd69b18a79"

    /**
     * The string is rebuilt by the getter on each read; ${'$'} yields a literal dollar so
     * $company_id is not taken as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query JobLandingCompanyDetail" +
            "(${'$'}company_id: String!) " +
            "{ jobLandingCompany(company_id: ${'$'}company_id) { id subdomain name description company_mail company_link jobs_count company_logo cover_image } }"

    const val OPERATION_NAME: String = "JobLandingCompanyDetail"
  }
}
