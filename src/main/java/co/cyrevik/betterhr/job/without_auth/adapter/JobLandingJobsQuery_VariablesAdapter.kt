/*
 * Serializes the variables of JobLandingJobsQuery into JSON for sending with the request; the
 * adapter is write-only and fails if asked to read. is_paginate is always written. Each Optional
 * variable is written only when it is Optional.Present, so an absent variable leaves its key out
 * entirely and a present null becomes an explicit JSON null.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingJobsQuery
import co.cyrevik.betterhr.job.without_auth.type.adapter.JobFilterFieldInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object JobLandingJobsQuery_VariablesAdapter : Adapter<JobLandingJobsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobLandingJobsQuery {
    // Variables are only sent, never parsed from a response, so reading is refused outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobLandingJobsQuery
  ) {
    // present() unwraps the Optional before the nullable adapter writes it; for example,
    // Optional.Present(null) writes "search_key": null, while Optional.Absent skips both the name
    // and the value.
    if (value.search_key is Optional.Present) {
      writer.name("search_key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search_key)
    }
    if (value.filter_fields is Optional.Present) {
      writer.name("filter_fields")
      JobFilterFieldInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter_fields)
    }
    // is_paginate is a plain Boolean rather than an Optional, so it is written on every call.
    writer.name("is_paginate")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.is_paginate)
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.limit)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.page)
    }
    if (value.country_id is Optional.Present) {
      writer.name("country_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country_id)
    }
  }
}
