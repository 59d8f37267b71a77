/*
 * Writes a ViewCountInput into an object the caller has opened: job_id and user_agent_id are
 * written on every call, while candidate_id is written only when it was supplied; reading from
 * JSON throws.
 */
package co.cyrevik.betterhr.job.count_log.type.adapter

import co.cyrevik.betterhr.job.count_log.type.ViewCountInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object ViewCountInput_InputAdapter : Adapter<ViewCountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ViewCountInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewCountInput,
  ) {
    writer.name("job_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.job_id)
    // Optional.Absent leaves the key out altogether, e.g. job_id "j1", candidate_id Absent and
    // user_agent_id "u1" give {"job_id":"j1","user_agent_id":"u1"}; the check also narrows the
    // field to Optional.Present, the type the present() adapter takes.
    if (value.candidate_id is Optional.Present) {
      writer.name("candidate_id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.candidate_id)
    }
    writer.name("user_agent_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.user_agent_id)
  }
}
