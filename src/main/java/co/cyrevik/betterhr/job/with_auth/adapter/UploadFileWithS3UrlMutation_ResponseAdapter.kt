/*
 * Maps the general file-upload mutation's storeUserFile result between JSON and its Kotlin model.
 * The field set and the reading and writing logic are the same as in the offer variant, but the
 * model types differ, so one adapter cannot stand in for the other. Data delegates the nested
 * object to StoreUserFile. Reading fills nullable locals and then constructs the model once, so
 * keys missing from the response leave null fields. Writing emits every key in a fixed order,
 * including nulls.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UploadFileWithS3UrlMutation_ResponseAdapter {
  public object Data : Adapter<UploadFileWithS3UrlMutation.Data> {
    /**
     * Index 0 returned by selectName refers to this single name, and any other result ends
     * reading.
     */
    public val RESPONSE_NAMES: List<String> = listOf("storeUserFile")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadFileWithS3UrlMutation.Data {
      var _storeUserFile: UploadFileWithS3UrlMutation.StoreUserFile? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for the field yields a null storeUserFile instead of an error, because of
          // nullable(). Otherwise obj() reads the nested object through StoreUserFile.
          0 -> _storeUserFile =
              StoreUserFile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UploadFileWithS3UrlMutation.Data(
        storeUserFile = _storeUserFile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UploadFileWithS3UrlMutation.Data,
    ) {
      writer.name("storeUserFile")
      // Uses the same obj().nullable() chain as reading, so a null model value round-trips as JSON
      // null.
      StoreUserFile.obj().nullable().toJson(writer, customScalarAdapters,
          value.storeUserFile)
    }
  }

  public object StoreUserFile : Adapter<UploadFileWithS3UrlMutation.StoreUserFile> {
    /**
     * The when branches in fromJson depend on these positions; "full_path" must stay at index 8 to
     * fill _full_path.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "candidate_id", "extension",
        "path", "folder", "type", "size", "full_path")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadFileWithS3UrlMutation.StoreUserFile {
      var _id: String? = null
      var _name: String? = null
      var _candidate_id: String? = null
      var _extension: String? = null
      var _path: String? = null
      var _folder: String? = null
      var _type: String? = null
      var _size: String? = null
      var _full_path: String? = null
      // Keys may arrive in any order, since each is matched by its index in RESPONSE_NAMES rather
      // than by position in the stream.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _candidate_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _folder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // size is kept as a string like every other field, so a value such as "2048" is not
          // parsed into a number.
          7 -> _size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _full_path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UploadFileWithS3UrlMutation.StoreUserFile(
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
      `value`: UploadFileWithS3UrlMutation.StoreUserFile,
    ) {
      // Writes names only, without beginObject or endObject, so this method must be called through
      // a wrapper such as obj() that opens the object.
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
