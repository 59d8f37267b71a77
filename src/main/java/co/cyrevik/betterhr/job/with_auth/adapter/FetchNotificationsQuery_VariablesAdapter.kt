/*
 * Serializes the variables of FetchNotificationsQuery into JSON and does not support reading them
 * back. The three Optional variables are written only when set, while limit is written on every
 * call.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchNotificationsQuery
import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

// Variable adapters
@OptIn(ApolloInternal::class)
public object FetchNotificationsQuery_VariablesAdapter : Adapter<FetchNotificationsQuery> {
  /**
   * Parsing is rejected outright: every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchNotificationsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchNotificationsQuery,
  ) {
    // Optional.Absent leaves the key out, while Optional.Present(null) writes an explicit JSON
    // null. present() unwraps the value, nullable() lets the list itself be null, and list()
    // writes the strings as an array in which each entry may be null.
    if (value.status is Optional.Present) {
      writer.name("status")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.status)
    }

    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }

    // limit is a plain Int with no Optional wrapper, so it is always sent.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
