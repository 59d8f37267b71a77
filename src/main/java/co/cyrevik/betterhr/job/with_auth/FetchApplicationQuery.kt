/*
 * Defines the FetchApplication GraphQL query for the Apollo runtime, which fetches job
 * applications using a required limit and an optional update time and status filter. The runtime
 * takes the operation's id, text and name from the companion constants. It writes the three
 * variables through the variables adapter and reads the reply through the response adapter into
 * Data, a list of Application rows. rootField describes the top-level data field together with the
 * shared selection set.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.FetchApplicationQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.FetchApplicationQuery_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.FetchApplicationQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent leaves updated_at or status out of the sent variables, unlike
 * Optional.Present(null), which sends an explicit null; limit is always sent because the document
 * declares $limit as Int!.
 */
data class FetchApplicationQuery(
  val updated_at: Optional<String?> = Optional.Absent,
  val limit: Int,
  val status: Optional<List<String?>?> = Optional.Absent
) : Query<FetchApplicationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    FetchApplicationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<FetchApplicationQuery.Data> =
      FetchApplicationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Query.type
  )
      .selections(FetchApplicationQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String = "6e7870966f8327a6877def38eafd47480535ff4639c171a42b4465e4a3d82e73"

    const val OPERATION_NAME: String = "FetchApplication"

    // Variable and field names here must stay in step with the Application properties and both
    // adapters, or serialization or parsing breaks.
    val OPERATION_DOCUMENT: String =
        "query FetchApplication(\$updated_at: String, \$limit: Int!, \$status: [String]) { applications(updated_at: \$updated_at, limit: \$limit, status: \$status) { id subdomain reference_job_id job_title status applied_date current_job_title current_company working_since have_assignment assignment_submitted } }"
  }

  /**
   * Only id is non-null; any other field may come back null.
   */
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
    val have_assignment: Boolean?,
    val assignment_submitted: Boolean?
  )

  data class Data(
    val applications: List<Application>
  ) : Query.Data
}
