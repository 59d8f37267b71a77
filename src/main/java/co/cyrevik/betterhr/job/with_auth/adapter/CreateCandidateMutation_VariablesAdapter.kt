/*
 * Serializes the variables of CreateCandidateMutation as four required string keys, written in a
 * fixed order into an object opened by the caller; fromJson throws because these variables are
 * only written.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateCandidateMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateCandidateMutation_VariablesAdapter : Adapter<CreateCandidateMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCandidateMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCandidateMutation,
  ) {
    // Each value goes through the non-null StringAdapter, so every key is written on every call;
    // none of these variables can be left out or sent as null.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("country_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.country_id)
  }
}
