/*
 * Maps the JobPostStyle enum to and from its raw JSON string. Reading resolves through
 * JobPostStyle.safeValueOf, and writing emits the rawValue.
 */
package co.cyrevik.betterhr.job.without_auth.type.adapter

import co.cyrevik.betterhr.job.without_auth.type.JobPostStyle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JobPostStyle_ResponseAdapter : Adapter<JobPostStyle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobPostStyle {
    // The !! makes a JSON null throw a NullPointerException instead of producing a value.
    val rawValue = reader.nextString()!!
    return JobPostStyle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobPostStyle,
  ) {
    writer.value(value.rawValue)
  }
}
