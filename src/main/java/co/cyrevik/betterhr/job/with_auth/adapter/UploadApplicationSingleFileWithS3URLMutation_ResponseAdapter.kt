/*
 * Maps the response of the single-file upload mutation between JSON and
 * UploadApplicationSingleFileWithS3URLMutation.Data through three nested adapters: Data holds an
 * optional file record, and the record holds a required list of Candidate entries. Reading
 * descends from Data through StoreApplicationFile to Candidate, and the obj() wrapper opens and
 * closes each inner object; writing follows the same path. Unlike the other fields, the candidate
 * list must be present and non-null for a record to be built.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UploadApplicationSingleFileWithS3URLMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UploadApplicationSingleFileWithS3URLMutation_ResponseAdapter {
  object Data : Adapter<UploadApplicationSingleFileWithS3URLMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("storeApplicationFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadApplicationSingleFileWithS3URLMutation.Data {
      var storeApplicationFile: UploadApplicationSingleFileWithS3URLMutation.StoreApplicationFile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets the whole file record be JSON null; both a null and an absent key
          // leave storeApplicationFile null.
          0 -> storeApplicationFile = StoreApplicationFile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return UploadApplicationSingleFileWithS3URLMutation.Data(
        storeApplicationFile = storeApplicationFile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UploadApplicationSingleFileWithS3URLMutation.Data,
    ) {
      writer.name("storeApplicationFile")
      StoreApplicationFile.obj().nullable().toJson(writer, customScalarAdapters,
          value.storeApplicationFile)
    }
  }

  object StoreApplicationFile : Adapter<UploadApplicationSingleFileWithS3URLMutation.StoreApplicationFile> {
    /**
     * Each name's position is the branch index used in fromJson; here "full_path" is at position
     * 4, so a "full_path" key reaches case 4 and fills full_path.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "extension", "path", "full_path",
        "folder", "type", "size", "candidate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadApplicationSingleFileWithS3URLMutation.StoreApplicationFile {
      var id: String? = null
      var name: String? = null
      var extension: String? = null
      var path: String? = null
      var full_path: String? = null
      var folder: String? = null
      var type: String? = null
      var size: String? = null
      var candidate: List<UploadApplicationSingleFileWithS3URLMutation.Candidate>? = null

      // The record is built inside the loop's fallback branch rather than after the loop. The
      // candidate!! there throws a NullPointerException when no "candidate" key was read, so a
      // response missing that key fails instead of yielding a record.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> extension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> full_path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> folder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chain has no nullable() step, so neither the array nor its elements may be JSON
          // null; an array such as [{"id":"3"}] becomes a one-entry list.
          8 -> candidate = Candidate.obj().list().fromJson(reader, customScalarAdapters)
          else -> return UploadApplicationSingleFileWithS3URLMutation.StoreApplicationFile(
            id = id,
            name = name,
            extension = extension,
            path = path,
            full_path = full_path,
            folder = folder,
            type = type,
            size = size,
            candidate = candidate!!
          )
        }
      }
    }

    /**
     * Writes the nine fields in RESPONSE_NAMES order, nulls included, inside the object that the
     * obj() wrapper in Data's chain opens.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UploadApplicationSingleFileWithS3URLMutation.StoreApplicationFile,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("extension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extension)
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("full_path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_path)
      writer.name("folder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.folder)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("candidate")
      // value.candidate goes straight to the non-nullable list chain, which writes an array of
      // candidate objects.
      Candidate.obj().list().toJson(writer, customScalarAdapters, value.candidate)
    }
  }

  object Candidate : Adapter<UploadApplicationSingleFileWithS3URLMutation.Candidate> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadApplicationSingleFileWithS3URLMutation.Candidate {
      var id: String? = null

      // This follows the same read pattern as the record: an unmatched name ends the loop, and a
      // missing "id" leaves id null, so a candidate never fails on its own fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UploadApplicationSingleFileWithS3URLMutation.Candidate(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UploadApplicationSingleFileWithS3URLMutation.Candidate,
    ) {
      // Candidate.obj() in the record's list chain supplies the enclosing braces for this single
      // field.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
