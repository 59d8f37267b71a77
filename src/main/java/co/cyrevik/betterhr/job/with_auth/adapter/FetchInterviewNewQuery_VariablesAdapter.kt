/*
 * Serializes the variables of FetchInterviewNewQuery: the required integer limit is always
 * written, and updated_at only when supplied, possibly as an explicit null; reading from JSON
 * throws.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchInterviewNewQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object FetchInterviewNewQuery_VariablesAdapter : Adapter<FetchInterviewNewQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchInterviewNewQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchInterviewNewQuery,
  ) {
    // IntAdapter writes limit as a JSON number, e.g. 20 becomes "limit":20.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    // Absent omits updated_at, Present(null) writes "updated_at":null, and a present string is
    // written as is.
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
