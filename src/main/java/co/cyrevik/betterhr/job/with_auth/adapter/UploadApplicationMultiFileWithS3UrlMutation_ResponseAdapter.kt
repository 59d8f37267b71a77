/*
 * Maps the response of the multi-file upload mutation between JSON and
 * UploadApplicationMultiFileWithS3UrlMutation.Data, which holds a nullable list of file records
 * handled by the StoreApplicationMultipleFile adapter. Each fromJson loops over the names of the
 * object the reader is in, matches them against RESPONSE_NAMES and stores the value in the local
 * with the same index. Each toJson writes all fields in that same order. Every file field is an
 * optional string, so no field read here rejects an incomplete record.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UploadApplicationMultiFileWithS3UrlMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UploadApplicationMultiFileWithS3UrlMutation_ResponseAdapter {
  object Data : Adapter<UploadApplicationMultiFileWithS3UrlMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("storeApplicationMultipleFiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadApplicationMultiFileWithS3UrlMutation.Data {
      var storeApplicationMultipleFiles: List<UploadApplicationMultiFileWithS3UrlMutation.StoreApplicationMultipleFile?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the outside in: a JSON null gives a null list; otherwise each
          // array element is decoded, with a null element becoming a null entry and an object
          // becoming a record through obj(). For example, [null, {"id":"7"}] yields a two-item
          // list whose first item is null.
          0 -> storeApplicationMultipleFiles =
              StoreApplicationMultipleFile.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UploadApplicationMultiFileWithS3UrlMutation.Data(
        storeApplicationMultipleFiles = storeApplicationMultipleFiles
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UploadApplicationMultiFileWithS3UrlMutation.Data,
    ) {
      writer.name("storeApplicationMultipleFiles")
      // On the write side the same chain emits null for a null list, or else an array whose
      // elements are null or full objects.
      StoreApplicationMultipleFile.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.storeApplicationMultipleFiles)
    }
  }

  object StoreApplicationMultipleFile : Adapter<UploadApplicationMultiFileWithS3UrlMutation.StoreApplicationMultipleFile> {
    /**
     * The position of each name is the index handled in fromJson, so reordering this list means
     * renumbering the when branches; for example, "full_path" sits at position 7 and is caught by
     * case 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "extension", "path", "folder",
        "type", "size", "full_path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadApplicationMultiFileWithS3UrlMutation.StoreApplicationMultipleFile {
      var id: String? = null
      var name: String? = null
      var extension: String? = null
      var path: String? = null
      var folder: String? = null
      var type: String? = null
      var size: String? = null
      var full_path: String? = null

      // Fields may arrive in any order. Every name that selectName maps into the list fills its
      // local, and any other result ends the loop and returns the record with unseen fields left
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> folder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> full_path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UploadApplicationMultiFileWithS3UrlMutation.StoreApplicationMultipleFile(
        id = id,
        name = name,
        extension = extension,
        path = path,
        folder = folder,
        type = type,
        size = size,
        full_path = full_path
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UploadApplicationMultiFileWithS3UrlMutation.StoreApplicationMultipleFile,
    ) {
      // Writes all eight names, null values included, without opening an object itself; the obj()
      // wrapper in Data's chain supplies the braces.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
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
