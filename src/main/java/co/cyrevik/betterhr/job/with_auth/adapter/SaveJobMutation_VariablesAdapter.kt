/*
 * Serializes the variables of SaveJobMutation as two required string keys, candidate_id followed
 * by job_id; reading from JSON throws.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.SaveJobMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SaveJobMutation_VariablesAdapter : Adapter<SaveJobMutation> {
  /**
   * fromJson fails rather than parsing a SaveJobMutation.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaveJobMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveJobMutation,
  ) {
    // Both keys are written on every call, e.g. candidate "c1" and job "j1" give
    // "candidate_id":"c1","job_id":"j1".
    writer.name("candidate_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
    writer.name("job_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.job_id)
  }
}
