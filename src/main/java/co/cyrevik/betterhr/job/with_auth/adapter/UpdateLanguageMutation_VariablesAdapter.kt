/*
 * Serializes the variables of UpdateLanguageMutation: the required id is always written, while
 * name and proficiency_level appear only when supplied and may each be sent as an explicit null;
 * fromJson throws.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateLanguageMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object UpdateLanguageMutation_VariablesAdapter : Adapter<UpdateLanguageMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateLanguageMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateLanguageMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Absent skips the key and Present(null) writes null, e.g. name Absent with proficiency_level
    // Present(null) gives only "id" and "proficiency_level":null.
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    // This check is independent of the one for name, so either key can be sent without the other.
    if (value.proficiency_level is Optional.Present) {
      writer.name("proficiency_level")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.proficiency_level)
    }
  }
}
