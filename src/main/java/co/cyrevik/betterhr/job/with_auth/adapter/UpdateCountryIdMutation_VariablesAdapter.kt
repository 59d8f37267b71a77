/*
 * Serializes the variables of UpdateCountryIdMutation: id is always written, while country_id
 * appears only when supplied and may then be an explicit null; fromJson throws.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateCountryIdMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object UpdateCountryIdMutation_VariablesAdapter : Adapter<UpdateCountryIdMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCountryIdMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCountryIdMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Absent leaves country_id out entirely; Present(null) writes "country_id":null through
    // NullableStringAdapter; Present("c1") writes "country_id":"c1".
    if (value.country_id is Optional.Present) {
      writer.name("country_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country_id)
    }
  }
}
