/*
 * Writes the variables of JobLandingCollectionCompaniesQuery as JSON name and value pairs for the
 * request. Reading variables back from JSON is not supported.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionCompaniesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object JobLandingCollectionCompaniesQuery_VariablesAdapter :
    Adapter<JobLandingCollectionCompaniesQuery> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingCollectionCompaniesQuery {
    // Variables are only sent and never read, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: JobLandingCollectionCompaniesQuery) {
    // collection_id and is_paginate are always written.
    writer.name("collection_id")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.collection_id)
    writer.name("is_paginate")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.is_paginate)
    // When limit is Absent, its name is omitted entirely. When it is Present(null), present()
    // unwraps the value and writes "limit": null.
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
  }
}
