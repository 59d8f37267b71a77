/*
 * Serialises the UploadApplicationMultiFileWithS3UrlMutation variables into a JSON object opened
 * by the caller: first an optional list of file objects, then the candidate_id string. fromJson
 * always throws, because these values are only ever sent.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UploadApplicationMultiFileWithS3UrlMutation
import co.cyrevik.betterhr.job.with_auth.type.adapter.MultipleFileInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object UploadApplicationMultiFileWithS3UrlMutation_VariablesAdapter : Adapter<UploadApplicationMultiFileWithS3UrlMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UploadApplicationMultiFileWithS3UrlMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadApplicationMultiFileWithS3UrlMutation,
  ) {
    // The key is written only when file_input is Optional.Present. Absent omits it altogether.
    if (value.file_input is Optional.Present) {
      writer.name("file_input")
      // Read the chain from the outside in: present() unwraps the Optional, nullable() allows a
      // null list, list() writes a JSON array, and obj() wraps each element's fields in its own
      // object. For example, Present(listOf(a, b)) gives an array of two objects, and
      // Present(null) gives null.
      MultipleFileInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.file_input)
    }
    // candidate_id is required and always written, after file_input when that is present.
    writer.name("candidate_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
  }
}
