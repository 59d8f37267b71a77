/*
 * Serializes the variables of JobLandingCollectionJobsQuery into the JSON object sent with the
 * request. It supports only writing, because variables never come back in a response.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionJobsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object JobLandingCollectionJobsQuery_VariablesAdapter : Adapter<JobLandingCollectionJobsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobLandingCollectionJobsQuery {
    // Always throws, so any attempt to read variables through this adapter ends here.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobLandingCollectionJobsQuery,
  ) {
    writer.name("collection_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.collection_id)
    writer.name("is_paginate")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.is_paginate)
    // An absent limit leaves the key out entirely, while Optional.Present(null) still writes
    // "limit": null, so the server sees the two cases differently.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
