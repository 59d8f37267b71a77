/*
 * Writes the one required token variable of VerifySmsTokenAndAuthMutation as a JSON string field.
 * fromJson throws IllegalStateException because variables are only sent.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.VerifySmsTokenAndAuthMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerifySmsTokenAndAuthMutation_VariablesAdapter : Adapter<VerifySmsTokenAndAuthMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerifySmsTokenAndAuthMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifySmsTokenAndAuthMutation,
  ) {
    // token must be non-null. StringAdapter has no null form, unlike the NullableStringAdapter
    // used for optional variables.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
