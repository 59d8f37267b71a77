/*
 * Describes a GraphQL query that fetches one job application by id, together with its files and
 * status history. The Apollo client reads the operation id, text and name from the companion
 * constants. It writes the single id variable through the variables adapter and decodes the JSON
 * response into Data through the response adapter. rootField ties the response root to the
 * selection set, so the selections, the document text and the Application, File and
 * ApplicationHistory classes must all name the same fields.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.FetchApplicationByIdQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.FetchApplicationByIdQuery_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.FetchApplicationByIdQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FetchApplicationByIdQuery(
  val id: String,
) : Query<FetchApplicationByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the id variable as JSON. The document declares it as String!, and the property is
    // non-null, so a value is always sent.
    FetchApplicationByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FetchApplicationByIdQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field on the schema's Query type, carrying the selections used to
   * normalise or read the response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = co.cyrevik.betterhr.job.with_auth.type.Query.type)
          .selections(selections = FetchApplicationByIdQuerySelections.__root)
          .build()

  /**
   * application is null when the server returns no application for the given id.
   */
  data class Data(
    val application: Application?,
  ) : Query.Data

  data class Application(
    val id: String,
    val subdomain: String?,
    val reference_job_id: String?,
    val job_title: String?,
    val status: String?,
    val applied_date: String?,
    val current_job_title: String?,
    val current_company: String?,
    val working_since: String?,
    val files: List<File?>?,
    val applicationHistories: List<ApplicationHistory?>?,
  ) {
    /**
     * Drops null entries but keeps a null list as null: for example, [h1, null, h2] gives [h1,
     * h2], and null gives null.
     */
    fun applicationHistoriesFilterNotNull(): List<ApplicationHistory>? = applicationHistories?.filterNotNull()
  }

  data class ApplicationHistory(
    val id: String,
    val application_status: String?,
    val application_date: String?,
    val have_assignment: Boolean?,
    val assignment_submitted: Boolean?,
  )

  data class File(
    val name: String?,
    val path: String?,
    val folder: String?,
    val extension: String?,
    val full_path: String?,
    val created_at: String?,
  )

  companion object {
    const val OPERATION_ID: String = "0c3275df350f0156270dfc85a80160ea67277dca48f729bfed82971ec0500428"

    /**
     * ${'$'} yields a literal dollar sign, so $id reaches the server instead of being read as a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FetchApplicationById(${'$'}id: String!) { application(id: ${'$'}id) { id subdomain reference_job_id job_title status applied_date current_job_title current_company working_since files { name path folder extension full_path created_at } applicationHistories { id application_status application_date have_assignment assignment_submitted } } }"

    const val OPERATION_NAME: String = "FetchApplicationById"
  }
}
