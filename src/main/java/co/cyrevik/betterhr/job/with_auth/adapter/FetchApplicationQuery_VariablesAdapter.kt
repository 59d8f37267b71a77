/*
 * Serializes the variables of FetchApplicationQuery into a JSON object, writing updated_at and
 * status only when they are Optional.Present and writing limit on every call; reading variables
 * back is refused.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchApplicationQuery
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
 * [Adapter] for the variables of [FetchApplicationQuery].
 */
public object FetchApplicationQuery_VariablesAdapter : Adapter<FetchApplicationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchApplicationQuery {
    // Variables only travel outward in a request, so any attempt to parse them fails at once with
    // an IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchApplicationQuery,
  ) {
    // An Absent value leaves the key out entirely, while Present(null) writes "updated_at": null,
    // so the two cases produce different JSON.
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at") 
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    writer.name("limit") 
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    if (value.status is Optional.Present) {
      writer.name("status") 
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
