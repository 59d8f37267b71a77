/*
 * Converts the deleteFile mutation's JSON to and from DeleteFileMutation types. Data reads
 * "deleteFile" and passes its object to DeleteFile via obj().nullable(), which supplies the braces
 * and maps a JSON null to a null deleteFile. DeleteFile reads a nullable boolean "status" and a
 * required "__typename" string, and writes them back in that order.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.DeleteFileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS",
    "UNUSED_PARAMETER")
object DeleteFileMutation_ResponseAdapter {
  @Suppress("MemberVisibilityCanBePrivate")
  object Data : Adapter<DeleteFileMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteFileMutation.Data {
      var _deleteFile: DeleteFileMutation.DeleteFile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteFile = DeleteFile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteFileMutation.Data(
        deleteFile = _deleteFile)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteFileMutation.Data
    ) {
      writer.name("deleteFile")
      DeleteFile.obj().nullable().toJson(writer, customScalarAdapters, value.deleteFile)
    }
  }

  @Suppress("MemberVisibilityCanBePrivate")
  object DeleteFile : Adapter<DeleteFileMutation.DeleteFile> {
    /**
     * Index 0 is "status" and index 1 is "__typename", matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteFileMutation.DeleteFile {
      var _status: Boolean? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter reads a non-null string, unlike the nullable read used for status.
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The response must contain "__typename": if the loop ends without it, the !! throws
      // NullPointerException, while a missing status just stays null. For
      // {"status":true,"__typename":"X"} the result is status=true, __typename="X".
      return DeleteFileMutation.DeleteFile(
        status = _status,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteFileMutation.DeleteFile
    ) {
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)

      // Written after status, through the non-null StringAdapter.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
