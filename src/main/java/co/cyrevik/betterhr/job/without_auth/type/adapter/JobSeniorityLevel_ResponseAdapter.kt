/*
 * Maps the JobSeniorityLevel enum to and from its raw JSON string. Reading resolves through
 * JobSeniorityLevel.safeValueOf, and writing emits the rawValue.
 */
package co.cyrevik.betterhr.job.without_auth.type.adapter

import co.cyrevik.betterhr.job.without_auth.type.JobSeniorityLevel

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JobSeniorityLevel_ResponseAdapter : Adapter<JobSeniorityLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobSeniorityLevel {
    // Only a non-null string is accepted. A JSON null throws a NullPointerException because of the
    // !!.
    val rawValue = reader.nextString()!!
    return JobSeniorityLevel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobSeniorityLevel,
  ) {
    writer.value(value.rawValue)
  }
}
