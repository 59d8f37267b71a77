/*
 * Maps the CollectionType enum to and from its raw JSON string. fromJson reads a string and
 * resolves it through CollectionType.safeValueOf, and toJson writes the rawValue back.
 */
package co.cyrevik.betterhr.job.without_auth.type.adapter

import co.cyrevik.betterhr.job.without_auth.type.CollectionType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CollectionType_ResponseAdapter : Adapter<CollectionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionType {
    // The !! turns a JSON null into a NullPointerException. This adapter accepts only non-null
    // strings.
    val rawValue = reader.nextString()!!
    return CollectionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollectionType,
  ) {
    // Writes the enum as its rawValue string, not as its Kotlin constant name.
    writer.value(value.rawValue)
  }
}
