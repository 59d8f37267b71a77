/*
 * Describes the open push notification campaign mutation as one compiled field whose candidate_id
 * and notification_campaign_id come from variables of the same names.
 */
package co.cyrevik.betterhr.job.without_auth.selections

import co.cyrevik.betterhr.job.without_auth.type.GraphQLBoolean

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object OpenPushNotificationCampaignMutationSelections {
  /**
   * The field returns a nullable Boolean scalar, so no nested selections are attached.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "openPushNotificationCampaign",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "candidate_id",
        value = CompiledVariable("candidate_id")
      )
      .build(),
      CompiledArgument.Builder(
        name = "notification_campaign_id",
        value = CompiledVariable("notification_campaign_id")
      )
      .build()
    ))
    .build()
  )
}
