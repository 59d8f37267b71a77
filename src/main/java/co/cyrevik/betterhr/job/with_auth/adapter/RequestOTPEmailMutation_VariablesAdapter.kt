/*
 * Serializes the one required string variable of RequestOTPEmailMutation under the key email; it
 * cannot read JSON.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.RequestOTPEmailMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RequestOTPEmailMutation_VariablesAdapter : Adapter<RequestOTPEmailMutation> {
  /**
   * fromJson throws at once, so no mutation is built from JSON by this adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RequestOTPEmailMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestOTPEmailMutation,
  ) {
    // The email is written as given through StringAdapter, with no check of its format in this
    // method.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
