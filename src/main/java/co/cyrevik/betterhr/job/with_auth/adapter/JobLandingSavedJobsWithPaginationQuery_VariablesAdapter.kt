/*
 * Serialises the query's variables into the JSON sent with the request and only works in the
 * writing direction. toJson always writes page. It writes is_paginate and limit only when the
 * caller wrapped them in Optional.Present, so absent variables are left out of the JSON entirely.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.JobLandingSavedJobsWithPaginationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantExplicitType")
internal object JobLandingSavedJobsWithPaginationQuery_VariablesAdapter :
    Adapter<JobLandingSavedJobsWithPaginationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobLandingSavedJobsWithPaginationQuery {
    // Variables are only ever written, so reading them back is refused with IllegalStateException
    // on every call.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JobLandingSavedJobsWithPaginationQuery,
  ) {
    // Optional variables are only written when present
    if (value.is_paginate is Optional.Present) {
      writer.name("is_paginate")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.is_paginate)
    }
    // page is a plain Int and is written on every call. For example, with page = 2, is_paginate =
    // Present(true) and limit absent, the output holds is_paginate, then page, and no limit key.
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.limit)
    }
  }
}
