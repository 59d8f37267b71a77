/*
 * Maps the JobWorkplaceType enum to and from its raw JSON string. Reading resolves through
 * JobWorkplaceType.safeValueOf, and writing emits the rawValue.
 */
package co.cyrevik.betterhr.job.without_auth.type.adapter

import co.cyrevik.betterhr.job.without_auth.type.JobWorkplaceType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JobWorkplaceType_ResponseAdapter : Adapter<JobWorkplaceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobWorkplaceType {
    // The !! makes a JSON null fail with a NullPointerException rather than yield a value.
    val rawValue = reader.nextString()!!
    return JobWorkplaceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobWorkplaceType,
  ) {
    writer.value(value.rawValue)
  }
}
