/*
 * Writes an ApplieInput as the two required string keys job_id and candidate_id into an object the
 * caller has already opened, as obj() does in CreateJobApplyCountMutation_VariablesAdapter; it
 * cannot be read from JSON.
 */
package co.cyrevik.betterhr.job.count_log.type.adapter

import co.cyrevik.betterhr.job.count_log.type.ApplieInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ApplieInput_InputAdapter : Adapter<ApplieInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplieInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplieInput,
  ) {
    // Both fields are non-null strings, so both keys are written on every call, job_id first.
    writer.name("job_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.job_id)
    writer.name("candidate_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
  }
}
