/*
 * Writes the single required code variable of VerifyOTPEmailMutation into the JSON object the
 * caller has opened. Reading throws.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.VerifyOTPEmailMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerifyOTPEmailMutation_VariablesAdapter : Adapter<VerifyOTPEmailMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerifyOTPEmailMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyOTPEmailMutation,
  ) {
    // code goes out as a JSON string, so a numeric-looking code such as 012345 keeps its leading
    // zero.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
