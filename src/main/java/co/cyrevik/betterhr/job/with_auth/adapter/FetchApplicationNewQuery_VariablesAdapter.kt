/*
 * Writes the variables of FetchApplicationNewQuery as JSON object fields; reading them back is not
 * supported, since fromJson always throws. limit is always written, while updated_at and status
 * are written only when they hold Optional.Present.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchApplicationNewQuery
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
 * A variables adapter for the 'FetchApplicationNewQuery' operation.
 */
public object FetchApplicationNewQuery_VariablesAdapter : Adapter<FetchApplicationNewQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchApplicationNewQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchApplicationNewQuery) {
    // An Absent value omits the key entirely, whereas Present(null) writes "updated_at": null.
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    if (value.status is Optional.Present) {
      writer.name("status")
      // status is a nullable list of nullable strings: Present(null) writes null, and
      // Present(listOf("a", null)) writes ["a", null].
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
