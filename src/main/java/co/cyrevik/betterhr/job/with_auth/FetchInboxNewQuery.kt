/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that fetches inbox notifications joined
 * with company details. The runtime takes the operation text, name and id from the companion
 * constants. It writes the constructor values as variables through the variables adapter and
 * parses the reply into Data through the response adapter. rootField supplies the selection tree
 * used for cache normalization.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.FetchInboxNewQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.FetchInboxNewQuery_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.FetchInboxNewQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The three filters default to Optional.Absent, which leaves the variable out of the request,
 * while Optional.Present(null) sends an explicit null; limit has no default because the document
 * declares it Int!.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
data class FetchInboxNewQuery(
  val status: Optional<List<String?>?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val updated_at: Optional<String?> = Optional.Absent,
  val limit: Int,
) : Query<FetchInboxNewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the variable object; limit is always written since it is not optional.
    FetchInboxNewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FetchInboxNewQuery_ResponseAdapter.Data.obj()

  /**
   * The tree is rooted at the Query type and must mirror the document's selections for cached data
   * to match.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Query.type
  ).selections(FetchInboxNewQuerySelections.__root).build()

  @Suppress("ClassName", "unused")
  data class Data(
    val notificationsWithCompany: List<NotificationsWithCompany>,
  ) : Query.Data

  /**
   * Property names match the fields selected in OPERATION_DOCUMENT, and each is nullable, so a
   * null value in the reply still parses.
   */
  data class NotificationsWithCompany(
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
    val reference_application_id: String?,
    val offer_link: String?,
    val company_logo: String?,
    val company_name: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "ee48fbf5a87018f4ef18788bb92312e31dc5a6ab36c92035a71849c4b3fd2e27"

    const val OPERATION_NAME: String = "FetchInboxNew"

    /**
     * ${'$'} yields a literal dollar sign, so Kotlin does not treat $status and the other
     * variables as string templates.
     */
    val OPERATION_DOCUMENT: String
      get(): String =
          "query FetchInboxNew(${'$'}status: [String], ${'$'}search: String, ${'$'}updated_at: String, ${'$'}limit: Int!) { notificationsWithCompany(status: ${'$'}status, search: ${'$'}search, updated_at: ${'$'}updated_at, limit: ${'$'}limit) { id candidate_id reference_id job_id title status noti_type updated_at sender_name sender_position reference_application_id offer_link company_logo company_name } }"
  }
}
