/*
 * Maps the JobEmploymentType enum to and from its raw JSON string. Reading resolves through
 * JobEmploymentType.safeValueOf, and writing emits the rawValue.
 */
package co.cyrevik.betterhr.job.without_auth.type.adapter

import co.cyrevik.betterhr.job.without_auth.type.JobEmploymentType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JobEmploymentType_ResponseAdapter : Adapter<JobEmploymentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobEmploymentType {
    // A JSON null fails here with a NullPointerException, because of the !!.
    val rawValue = reader.nextString()!!
    return JobEmploymentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobEmploymentType,
  ) {
    writer.value(value.rawValue)
  }
}
