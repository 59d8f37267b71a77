/*
 * Defines a GraphQL query that fetches one notification by its id, built on Apollo's Query
 * interface. The id property is written into the request as the only variable. The response JSON
 * is parsed into Data, which holds one Notification whose fields are all nullable strings. id(),
 * document() and name() return the companion constants that identify the operation to the client.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.FetchNotificationByIdQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.FetchNotificationByIdQuery_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.FetchNotificationByIdQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class FetchNotificationByIdQuery(
  public val id: String,
) : Query<FetchNotificationByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's variables, here only id, into the request JSON through the variables
    // adapter.
    FetchNotificationByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object; the client uses it to turn
   * the response's data object into Data.
   */
  override fun adapter(): Adapter<Data> = FetchNotificationByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Query.type
  ).selections(FetchNotificationByIdQuerySelections.__root).build()

  /**
   * notification is non-nullable while every Notification field may be null, so only the inner
   * fields are allowed to be absent.
   */
  public data class Data(
    public val notification: Notification,
  ) : Query.Data

  public data class Notification(
    public val id: String?,
    public val candidate_id: String?,
    public val reference_id: String?,
    public val reference_application_id: String?,
    public val job_id: String?,
    public val title: String?,
    public val status: String?,
    public val sender_name: String?,
    public val sender_position: String?,
    public val updated_at: String?,
    public val render_view: String?,
    public val sub_domain: String?,
    public val interview_type: String?,
    public val offer_link: String?,
    public val interview_link: String?,
    public val noti_type: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "bead95d36a373f794988b4f460f62b5f04f1e129d777aa4dc0f385e095a697b2"

    public val OPERATION_DOCUMENT: String
      get() =
        "query FetchNotificationById(${'$'}id: String!) { notification(id: ${'$'}id) { id candidate_id reference_id reference_application_id job_id title status sender_name sender_position updated_at render_view sub_domain interview_type offer_link interview_link noti_type } }"

    public const val OPERATION_NAME: String = "FetchNotificationById"
  }
}
