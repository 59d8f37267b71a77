/*
 * Writes the required job_id variable of JobLandingJobDetailQuery as a JSON string. Reading is
 * refused with IllegalStateException.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingJobDetailQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JobLandingJobDetailQuery_VariablesAdapter : Adapter<JobLandingJobDetailQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobLandingJobDetailQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobLandingJobDetailQuery,
  ) {
    // The key and value are identical to those written by JobLandingJobQuery_VariablesAdapter, for
    // example "job_id": "j1".
    writer.name("job_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.job_id)
  }
}
