/*
 * Serializes the variables of CreateSkillMutation as the required string keys name and
 * candidate_id, in that order; reading from JSON fails.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateSkillMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateSkillMutation_VariablesAdapter : Adapter<CreateSkillMutation> {
  /**
   * Any call to fromJson ends in IllegalStateException rather than a parsed mutation.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateSkillMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateSkillMutation,
  ) {
    // Neither field is optional, so both keys appear on every call.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("candidate_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
  }
}
