/*
 * Writes the variables of a JobSearchQuery as JSON and never reads them back, since fromJson
 * always throws. Optional variables are written only when they are present, while is_paginate is
 * written on every call.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object JobSearchQuery_VariablesAdapter : Adapter<JobSearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSearchQuery {
    // This path always throws because these variables are only serialized, never parsed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchQuery
  ) {
    // With Optional.Absent no key is written at all, while Optional.Present(null) writes
    // "country_id": null, so the two cases reach the server differently.
    if (value.country_id is Optional.Present) {
      writer.name("country_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.country_id)
    }
    if (value.search_key is Optional.Present) {
      writer.name("search_key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.search_key)
    }
    // is_paginate is a plain Boolean with no Optional wrapper, so it is written on every call.
    writer.name("is_paginate")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.is_paginate)
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.limit)
    }
    // Follows the same rule as limit: page = Optional.Absent omits the key, and
    // Optional.Present(2) writes "page": 2.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.page)
    }
  }
}
