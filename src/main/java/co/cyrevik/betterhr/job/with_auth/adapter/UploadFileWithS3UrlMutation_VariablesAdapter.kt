/*
 * Writes the UploadFileWithS3UrlMutation variables as six required string fields into a JSON
 * object that is already open. There are no Optional fields, so every call emits the same six keys
 * in the same order. The reverse direction throws.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UploadFileWithS3UrlMutation_VariablesAdapter : Adapter<UploadFileWithS3UrlMutation> {
  /**
   * Throws unconditionally, so this adapter must never be used to read a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UploadFileWithS3UrlMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadFileWithS3UrlMutation,
  ) {
    // Each writer.name must come directly before its value. Swapping or dropping one half of a
    // pair would misalign keys and values, or leave the writer waiting for a value.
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
    writer.name("candidate_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
  }
}
