/*
 * Writes the fields of one MultipleFileInput. The list adapter in
 * UploadApplicationMultiFileWithS3UrlMutation_VariablesAdapter calls it once per element, wrapped
 * by obj(), which opens and closes the JSON object around these fields. Parsing throws.
 */
package co.cyrevik.betterhr.job.with_auth.type.adapter

import co.cyrevik.betterhr.job.with_auth.type.MultipleFileInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object MultipleFileInput_InputAdapter : Adapter<MultipleFileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MultipleFileInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MultipleFileInput,
  ) {
    // Only a Present id is written. Absent omits the key.
    if (value.id is Optional.Present) {
      writer.name("id")
      // Unlike the other optional ids in this package, this one uses StringAdapter, so the Present
      // value must be a non-null String.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    // The five remaining fields are required strings, written in this fixed order on every call.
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
  }
}
