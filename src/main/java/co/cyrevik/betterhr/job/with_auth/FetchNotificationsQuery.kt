/*
 * Describes one GraphQL query that fetches a list of notifications through Apollo's Query
 * contract. An instance holds the query's variables, and serializeVariables passes them to the
 * variables adapter. adapter() supplies the response adapter, which turns the returned JSON into
 * Data and its Notification items. id, document and name each return a companion constant, and
 * rootField links the selection tree to the root Query type.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.FetchNotificationsQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.FetchNotificationsQuery_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.FetchNotificationsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent marks a variable as not given, which is different from Optional.Present(null);
 * only limit must be supplied, matching Int! in the document.
 */
data class FetchNotificationsQuery(
  val status: Optional<List<String?>?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val updated_at: Optional<String?> = Optional.Absent,
  val limit: Int
) : Query<FetchNotificationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    FetchNotificationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FetchNotificationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      co.cyrevik.betterhr.job.with_auth.type.Query.type)
      .selections(FetchNotificationsQuerySelections.__root).build()

  /**
   * The list and its items are non-null, but every Notification field is nullable, so any of them
   * may arrive as null.
   */
  data class Data(
    val notifications: List<Notification>
  ) : Query.Data

  data class Notification(
    val id: String?,
    val candidate_id: String?,
    val reference_id: String?,
    val job_id: String?,
    val title: String?,
    val status: String?,
    val noti_type: String?,
    val updated_at: String?,
    val sender_name: String?,
    val sender_position: String?,
    val reference_application_id: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "0387e265175d6b51fc4c2a97af845b7aaba3ffa033fe8c77786efdf10166a19f"

    /**
     * ${'$'} yields a literal dollar sign so Kotlin does not read the variable names as string
     * templates; these names must match the keys the variables adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query FetchNotifications(${'$'}status: [String], ${'$'}search: String, ${'$'}updated_at: String, ${'$'}limit: Int!) { notifications(status: ${'$'}status, search: ${'$'}search, updated_at: ${'$'}updated_at, limit: ${'$'}limit) { id candidate_id reference_id job_id title status noti_type updated_at sender_name sender_position reference_application_id } }"

    const val OPERATION_NAME: String = "FetchNotifications"
  }
}
