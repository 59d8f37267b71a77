/*
 * Writes the required job_id variable of JobLandingJobQuery as a JSON string into the caller's
 * open object. fromJson always throws.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingJobQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JobLandingJobQuery_VariablesAdapter : Adapter<JobLandingJobQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobLandingJobQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobLandingJobQuery,
  ) {
    // StringAdapter has no null form, so job_id must be set.
    writer.name("job_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.job_id)
  }
}
