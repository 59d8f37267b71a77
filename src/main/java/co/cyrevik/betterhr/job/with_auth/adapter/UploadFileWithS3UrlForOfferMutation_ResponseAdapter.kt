/*
 * Converts the offer file-upload mutation's JSON response to and from its Kotlin model. Data reads
 * or writes the single storeUserFile field and hands its contents to StoreUserFile, which maps
 * nine string fields. Both readers collect values into local nullable variables while known names
 * keep arriving, then build the model in one step. Any field missing from the JSON therefore stays
 * null. The writers emit names in a fixed order and leave opening and closing the enclosing JSON
 * object to the caller.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UploadFileWithS3UrlForOfferMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UploadFileWithS3UrlForOfferMutation_ResponseAdapter {
  public object Data : Adapter<UploadFileWithS3UrlForOfferMutation.Data> {
    /**
     * Order matters here: selectName returns a position in this list, so branch 0 in fromJson is
     * bound to the first entry.
     */
    public val RESPONSE_NAMES: List<String> = listOf("storeUserFile")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadFileWithS3UrlForOfferMutation.Data {
      var _storeUserFile: UploadFileWithS3UrlForOfferMutation.StoreUserFile? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets StoreUserFile read inside its own nested JSON object, and nullable() turns
          // a JSON null into a null field. For example, {"storeUserFile": null} gives
          // Data(storeUserFile = null).
          0 -> _storeUserFile =
              StoreUserFile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UploadFileWithS3UrlForOfferMutation.Data(
        storeUserFile = _storeUserFile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UploadFileWithS3UrlForOfferMutation.Data,
    ) {
      // The name is always written, so a null storeUserFile is sent as an explicit JSON null
      // rather than left out.
      writer.name("storeUserFile")
      StoreUserFile.obj().nullable().toJson(writer, customScalarAdapters,
          value.storeUserFile)
    }
  }

  public object StoreUserFile : Adapter<UploadFileWithS3UrlForOfferMutation.StoreUserFile> {
    /**
     * Positions 0 to 8 here match the when branches below, so adding or reordering a name means
     * renumbering those branches as well.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "candidate_id", "extension",
        "path", "folder", "type", "size", "full_path")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadFileWithS3UrlForOfferMutation.StoreUserFile {
      var _id: String? = null
      var _name: String? = null
      var _candidate_id: String? = null
      var _extension: String? = null
      var _path: String? = null
      var _folder: String? = null
      var _type: String? = null
      var _size: String? = null
      var _full_path: String? = null
      // Each branch simply reassigns its variable, so if a name appears twice the later value
      // wins. Any result outside 0 to 8 stops the loop and the object is built from whatever was
      // read.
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
      return UploadFileWithS3UrlForOfferMutation.StoreUserFile(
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
      `value`: UploadFileWithS3UrlForOfferMutation.StoreUserFile,
    ) {
      // All nine names are written in list order, and a null value comes out as JSON null. Nothing
      // here begins or ends the object; the obj() wrapper used by Data does that.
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
