/*
 * Writes the variables of FetchInterviewQuery into an object opened by the caller: limit as a JSON
 * number on every call, followed by updated_at only if it was supplied; fromJson is unsupported.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchInterviewQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object FetchInterviewQuery_VariablesAdapter : Adapter<FetchInterviewQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchInterviewQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchInterviewQuery,
  ) {
    // limit is a non-null Int, so this key can never be skipped or sent as null.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    // updated_at can be Absent (key left out), Present(null) (written as null) or Present with a
    // string (written as that string).
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
