/*
 * Writes the only variable of JobLandingJobFilterFieldsQuery, the optional country_id. fromJson
 * throws, because variables are never read back.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingJobFilterFieldsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object JobLandingJobFilterFieldsQuery_VariablesAdapter : Adapter<JobLandingJobFilterFieldsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobLandingJobFilterFieldsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobLandingJobFilterFieldsQuery,
  ) {
    // When country_id is Absent, nothing is written between the caller's braces. Present(null)
    // writes "country_id": null, and Present("x") writes "country_id": "x".
    if (value.country_id is Optional.Present) {
      writer.name("country_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country_id)
    }
  }
}
