/*
 * Converts the JSON response of the file-storing mutation into UpdateFileWithS3UrlMutation.Data
 * and back. Data reads or writes the single storeUserFile field and passes the nested object to
 * StoreUserFile through obj().nullable(), which handles the object braces and a JSON null.
 * StoreUserFile reads nine nullable string fields, finding each by its index in RESPONSE_NAMES,
 * and writes them back in the same order. No field is required, so any subset of keys yields an
 * object with the rest set to null.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateFileWithS3UrlMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantCompanionReference", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UnusedImport", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY",
    "REDUNDANT_PROJECTION", "DEPRECATION") 
public object UpdateFileWithS3UrlMutation_ResponseAdapter {
  public object Data : Adapter<UpdateFileWithS3UrlMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFileWithS3UrlMutation.Data {
      var _storeUserFile: UpdateFileWithS3UrlMutation.StoreUserFile? = null
      while (true) {
        // selectName returns the position of the next name in RESPONSE_NAMES, and any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // storeUserFile stays null when the response gives null or omits the field.
          0 -> _storeUserFile =
              StoreUserFile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateFileWithS3UrlMutation.Data(
        storeUserFile = _storeUserFile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateFileWithS3UrlMutation.Data,
    ) {
      // The key is always written, and a null storeUserFile is written as a JSON null by
      // nullable().
      writer.name("storeUserFile")
      StoreUserFile.obj().nullable().toJson(writer, customScalarAdapters,
          value.storeUserFile)
    }

    public val RESPONSE_NAMES: List<String> = listOf("storeUserFile")
  }

  public object StoreUserFile : Adapter<UpdateFileWithS3UrlMutation.StoreUserFile> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFileWithS3UrlMutation.StoreUserFile {
      // All nine locals start null and none is checked before construction, so a missing field
      // never throws here.
      var _id: String? = null
      var _name: String? = null
      var _candidate_id: String? = null
      var _extension: String? = null
      var _path: String? = null
      var _folder: String? = null
      var _type: String? = null
      // size is kept as a String like the other fields, not as a number.
      var _size: String? = null
      var _full_path: String? = null
      while (true) {
        // Example: {"name":"cv","size":"120"} takes branch 1, then branch 7, giving name "cv" and
        // size "120" with the other seven fields null. A repeated name keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _candidate_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _folder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _full_path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateFileWithS3UrlMutation.StoreUserFile(
        id = _id,
        name = _name,
        candidate_id = _candidate_id,
        extension = _extension,
        path = _path,
        folder = _folder,
        type = _type,
        size = _size,
        full_path = _full_path
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateFileWithS3UrlMutation.StoreUserFile,
    ) {
      // Writes all nine keys in RESPONSE_NAMES order, nulls included, so every key is present in
      // the output.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("candidate_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("folder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.folder)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("full_path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_path)
    }

    /**
     * The order of these names fixes the when branches in fromJson. Inserting a name in the middle
     * shifts every later index and would require renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "candidate_id",
      "extension",
      "path",
      "folder",
      "type",
      "size",
      "full_path"
    )
  }
}
