/*
 * Serializes the variables of UpdateFCMTokenMutation: id is always written, and candidate_id,
 * fcm_token and device each appear only when supplied; reading from JSON throws.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateFCMTokenMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object UpdateFCMTokenMutation_VariablesAdapter : Adapter<UpdateFCMTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateFCMTokenMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateFCMTokenMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Each optional field is checked on its own, so any subset can be sent, e.g. only fcm_token
    // Present gives the keys id and fcm_token.
    if (value.candidate_id is Optional.Present) {
      writer.name("candidate_id")
      // These go through StringAdapter, not NullableStringAdapter, so a supplied value is a
      // non-null string and an explicit null cannot be sent for these keys.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.candidate_id)
    }
    if (value.fcm_token is Optional.Present) {
      writer.name("fcm_token")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.fcm_token)
    }
    if (value.device is Optional.Present) {
      writer.name("device")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.device)
    }
  }
}
