/*
 * Writes the required job_ids variable of JobLandingJobListQuery as a list of strings. Parsing
 * throws.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object JobLandingJobListQuery_VariablesAdapter : Adapter<JobLandingJobListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobLandingJobListQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobLandingJobListQuery,
  ) {
    // job_ids is written as a JSON array of strings. An empty list gives [], and neither the list
    // nor its elements may be null.
    writer.name("job_ids")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.job_ids)
  }
}
