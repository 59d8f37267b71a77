/*
 * Serializes the variables of UpdateNotificationMutation: the required id is always written,
 * followed by status and is_signed only when supplied, each of which may be an explicit null;
 * reading from JSON throws.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateNotificationMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object UpdateNotificationMutation_VariablesAdapter : Adapter<UpdateNotificationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateNotificationMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateNotificationMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Absent omits status, and Present(null) writes "status":null through NullableStringAdapter.
    if (value.status is Optional.Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }
    // NullableBooleanAdapter writes a JSON true, false or null, e.g. Present(true) gives
    // "is_signed":true, while Absent leaves the key out.
    if (value.is_signed is Optional.Present) {
      writer.name("is_signed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_signed)
    }
  }
}
