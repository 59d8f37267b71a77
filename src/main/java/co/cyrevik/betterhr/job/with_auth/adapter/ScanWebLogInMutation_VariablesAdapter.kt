/*
 * Serializes the single required variable of ScanWebLogInMutation under the key qr_token; reading
 * it back is refused.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.ScanWebLogInMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScanWebLogInMutation_VariablesAdapter : Adapter<ScanWebLogInMutation> {
  /**
   * Throws on every call, because this adapter only writes variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScanWebLogInMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScanWebLogInMutation,
  ) {
    writer.name("qr_token")
    // The token string goes through StringAdapter unchanged and must not be null.
    StringAdapter.toJson(writer, customScalarAdapters, value.qr_token)
  }
}
