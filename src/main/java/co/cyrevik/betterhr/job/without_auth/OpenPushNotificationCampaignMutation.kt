/*
 * Describes a GraphQL mutation that sends a notification campaign id and a candidate id and gets
 * back a single nullable boolean. The Apollo runtime reads document(), id() and name() to build
 * the request and calls serializeVariables to write the two constructor values. It parses the
 * reply through the Data adapter from adapter(). rootField gives the selection tree rooted at the
 * schema's Mutation type for the response to be matched against.
 */
package co.cyrevik.betterhr.job.without_auth

import co.cyrevik.betterhr.job.without_auth.adapter.OpenPushNotificationCampaignMutation_ResponseAdapter
import co.cyrevik.betterhr.job.without_auth.adapter.OpenPushNotificationCampaignMutation_VariablesAdapter
import co.cyrevik.betterhr.job.without_auth.selections.OpenPushNotificationCampaignMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class OpenPushNotificationCampaignMutation(
  val notification_campaign_id: String,
  val candidate_id: String,
) : Mutation<OpenPushNotificationCampaignMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Hands the whole instance to the variables adapter, so both constructor properties are written
   * from one place.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    OpenPushNotificationCampaignMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the reply's enclosing JSON object is opened and closed around
   * the field reads.
   */
  override fun adapter(): Adapter<Data> = OpenPushNotificationCampaignMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.without_auth.type.Mutation.type
  )
  .selections(OpenPushNotificationCampaignMutationSelections.__root)
  .build()

  /**
   * The result is nullable, so a null in the reply gives null here rather than false.
   */
  data class Data(
    val openPushNotificationCampaign: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "6145d7a21138018d7420ae5b7422a5288602a49958b95890007e9b03ea4b0f79"

    const val OPERATION_NAME: String = "OpenPushNotificationCampaign"

    /**
     * A getter builds the text on each access; ${'$'} yields a literal dollar sign so the GraphQL
     * variable markers are not treated as Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation OpenPushNotificationCampaign(${'$'}notification_campaign_id: String!, ${'$'}candidate_id: String!) { openPushNotificationCampaign(notification_campaign_id: ${'$'}notification_campaign_id, candidate_id: ${'$'}candidate_id) }"
  }
}
