/*
 * Writes the multi-file upload mutation's variables as JSON: candidate_id is always written, and
 * file_input and reference_id are written only when their Optional is Present. Reading variables
 * back is not supported.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UploadMultiFilesWithS3UrlMutation
import co.cyrevik.betterhr.job.with_auth.type.adapter.MultipleFileInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object UploadMultiFilesWithS3UrlMutation_VariablesAdapter :
    Adapter<UploadMultiFilesWithS3UrlMutation> {
  /**
   * Always throws, so this adapter can only serialize and must never be used to parse a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UploadMultiFilesWithS3UrlMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadMultiFilesWithS3UrlMutation,
  ) {
    // Absent skips both the name and the value, so the server sees no file_input key at all. A
    // Present null is written as JSON null.
    if (value.file_input is Optional.Present) {
      writer.name("file_input")
      MultipleFileInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.file_input)
    }
    // candidate_id is non-optional and goes through the non-null StringAdapter on every call.
    writer.name("candidate_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
    // Same rule as file_input: reference_id is omitted when Absent and written as JSON null when
    // Present with a null value.
    if (value.reference_id is Optional.Present) {
      writer.name("reference_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.reference_id)
    }
  }
}
