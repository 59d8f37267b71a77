/*
 * Writes the company-jobs query's variables as JSON name/value pairs into an object the caller
 * must already have begun, since no beginObject or endObject call is made here. The two required
 * variables are written first, then the two optional paging ones. Reading variables back is
 * refused.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingCompanyJobsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments",
"NestedLambdaShadowedImplicitParameter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
"RemoveRedundantQualifierName", "UNUSED_VARIABLE")
object JobLandingCompanyJobsQuery_VariablesAdapter : Adapter<JobLandingCompanyJobsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobLandingCompanyJobsQuery {
    // Variables are only serialized, never parsed, so any call to this method fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobLandingCompanyJobsQuery,
  ) {
    writer.name("company_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.company_id)
    writer.name("is_paginate")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.is_paginate)
    // Optional variables are only written when present
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // present() unwraps Optional.Present, so a Present(null) limit still emits the key with an
      // explicit JSON null, while Absent omits the key entirely.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
