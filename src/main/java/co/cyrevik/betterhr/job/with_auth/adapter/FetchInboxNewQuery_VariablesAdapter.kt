/*
 * Serializes the variables of FetchInboxNewQuery into a JSON object: status, search and updated_at
 * appear only when Optional.Present, and limit is always written; parsing variables is refused.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchInboxNewQuery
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

/**
 * [Adapter] for the variables of [FetchInboxNewQuery].
 */
public object FetchInboxNewQuery_VariablesAdapter : Adapter<FetchInboxNewQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchInboxNewQuery {
    // Variables are only ever written out, so reading them throws an IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchInboxNewQuery,
  ) {
    // status is a nullable list of nullable strings; Present(listOf("new", null)) with search and
    // updated_at Absent and limit 20 writes {"status":["new",null],"limit":20}.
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
    // limit has no Optional wrapper, so it is written on every call.
    writer.name("limit") 
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
