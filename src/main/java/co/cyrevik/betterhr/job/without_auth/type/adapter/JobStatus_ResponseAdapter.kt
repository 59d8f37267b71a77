/*
 * Maps the JobStatus enum to and from its raw JSON string. Reading resolves through
 * JobStatus.safeValueOf, and writing emits the rawValue.
 */
package co.cyrevik.betterhr.job.without_auth.type.adapter

import co.cyrevik.betterhr.job.without_auth.type.JobStatus

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JobStatus_ResponseAdapter : Adapter<JobStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobStatus {
    // A JSON null throws a NullPointerException here, because of the !!.
    val rawValue = reader.nextString()!!
    return JobStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobStatus,
  ) {
    writer.value(value.rawValue)
  }
}
