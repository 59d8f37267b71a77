/*
 * Serializes the variables of CreateJobApplyCountMutation, whose only variable, input, is written
 * as a nested JSON object by delegating to ApplieInput_InputAdapter; reading from JSON is not
 * supported.
 */
package co.cyrevik.betterhr.job.count_log.adapter

import co.cyrevik.betterhr.job.count_log.CreateJobApplyCountMutation
import co.cyrevik.betterhr.job.count_log.type.adapter.ApplieInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateJobApplyCountMutation_VariablesAdapter : Adapter<CreateJobApplyCountMutation> {
  /**
   * fromJson throws instead of building a mutation from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateJobApplyCountMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateJobApplyCountMutation,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so the nested value gets its own object braces, because
    // ApplieInput_InputAdapter.toJson emits only the inner keys; the result looks like
    // {"input":{"job_id":"j1","candidate_id":"c1"}}.
    ApplieInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
