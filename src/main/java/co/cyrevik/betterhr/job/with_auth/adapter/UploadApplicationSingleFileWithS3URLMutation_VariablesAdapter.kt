/*
 * Serialises the UploadApplicationSingleFileWithS3URLMutation variables for one uploaded file's
 * metadata into a JSON object the caller has opened. Only id is optional. The six string fields
 * are written on every call, in a fixed order. Parsing is not supported and throws.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UploadApplicationSingleFileWithS3URLMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object UploadApplicationSingleFileWithS3URLMutation_VariablesAdapter : Adapter<UploadApplicationSingleFileWithS3URLMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UploadApplicationSingleFileWithS3URLMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadApplicationSingleFileWithS3URLMutation,
  ) {
    // If id is Absent, the key is dropped. Present(null) writes an explicit null through
    // NullableStringAdapter.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    // StringAdapter takes a non-null String, so each of these fields must be set on the mutation.
    // size goes out as a JSON string, for example "2048", never as a number.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("extension")
    StringAdapter.toJson(writer, customScalarAdapters, value.extension)
    writer.name("size")
    StringAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("folder")
    StringAdapter.toJson(writer, customScalarAdapters, value.folder)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    // candidate_id is the last key written. The caller, which opened the object, is the one that
    // closes it.
    writer.name("candidate_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
  }
}
