/*
 * Declares the schema Boolean scalar as kotlin.Boolean; hide_salary and
 * openPushNotificationCampaign return it.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
