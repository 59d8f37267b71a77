/*
 * Converts the multi-file upload mutation's response, a list of stored file records, between JSON
 * and Kotlin models. Data reads or writes storeUserMultipleFiles as a nullable list whose
 * individual entries may also be null. Each entry is passed to StoreUserMultipleFile, which maps
 * the same nine string fields as the single-file adapters. Both readers gather values into
 * nullable locals until no known name is returned, then construct the model. Writers emit every
 * name in a fixed order and depend on the caller to open the surrounding object.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UploadMultiFilesWithS3UrlMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UploadMultiFilesWithS3UrlMutation_ResponseAdapter {
  public object Data : Adapter<UploadMultiFilesWithS3UrlMutation.Data> {
    /**
     * The only key read at the top level; its index 0 selects the list branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("storeUserMultipleFiles")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadMultiFilesWithS3UrlMutation.Data {
      var _storeUserMultipleFiles: List<UploadMultiFilesWithS3UrlMutation.StoreUserMultipleFile?>? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain is applied from the inside out: obj() reads each element object, the
          // first nullable() allows null elements, list() reads the array, and the outer
          // nullable() allows the whole field to be null. For example, [{"id":"1"}, null] gives
          // two entries with the second null, and [] gives an empty list.
          0 -> _storeUserMultipleFiles =
              StoreUserMultipleFile.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UploadMultiFilesWithS3UrlMutation.Data(
        storeUserMultipleFiles = _storeUserMultipleFiles
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UploadMultiFilesWithS3UrlMutation.Data,
    ) {
      writer.name("storeUserMultipleFiles")
      // Written with the same chain as it is read, so null elements and a null list are both sent
      // as JSON null rather than skipped.
      StoreUserMultipleFile.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.storeUserMultipleFiles)
    }
  }

  public object StoreUserMultipleFile : Adapter<UploadMultiFilesWithS3UrlMutation.StoreUserMultipleFile> {
    /**
     * Positions here drive the numbered branches in fromJson; changing the list without
     * renumbering them would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "candidate_id", "extension",
        "path", "folder", "type", "size", "full_path")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadMultiFilesWithS3UrlMutation.StoreUserMultipleFile {
      var _id: String? = null
      var _name: String? = null
      var _candidate_id: String? = null
      var _extension: String? = null
      var _path: String? = null
      var _folder: String? = null
      var _type: String? = null
      var _size: String? = null
      var _full_path: String? = null
      // A later duplicate key overwrites the earlier value, and the loop ends on any index outside
      // 0 to 8, leaving unread fields null.
      while(true) {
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
      // All nine fields are passed by name, so each local reaches the matching constructor
      // parameter whatever order the keys arrived in.
      return UploadMultiFilesWithS3UrlMutation.StoreUserMultipleFile(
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
      `value`: UploadMultiFilesWithS3UrlMutation.StoreUserMultipleFile,
    ) {
      // Every field is written even when null, in the same order as RESPONSE_NAMES. The element's
      // braces come from the obj() wrapper in Data, not from this method.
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
  }
}
