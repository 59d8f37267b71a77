/*
 * Writes the two required string variables of OpenPushNotificationCampaignMutation,
 * notification_campaign_id and candidate_id, into the JSON object opened by the caller. Parsing
 * variables is refused.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.OpenPushNotificationCampaignMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OpenPushNotificationCampaignMutation_VariablesAdapter : Adapter<OpenPushNotificationCampaignMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OpenPushNotificationCampaignMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OpenPushNotificationCampaignMutation,
  ) {
    // Both keys are written on every call, campaign first. Each value must be a non-null String,
    // because StringAdapter has no null form.
    writer.name("notification_campaign_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.notification_campaign_id)
    writer.name("candidate_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
  }
}
