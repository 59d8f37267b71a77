/*
 * Reads and writes the deleteFcmToken mutation's JSON as DeleteFCMTokenMutation types. Data looks
 * for "deleteFcmToken" and passes its object to DeleteFcmToken through obj().nullable(), which
 * handles the object braces and a JSON null. DeleteFcmToken holds just an "id" string. The key
 * names that toJson writes are the same ones each RESPONSE_NAMES list matches when reading.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.DeleteFCMTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS",
    "UNUSED_PARAMETER")
object DeleteFCMTokenMutation_ResponseAdapter {
  @Suppress("MemberVisibilityCanBePrivate")
  object Data : Adapter<DeleteFCMTokenMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteFcmToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteFCMTokenMutation.Data {
      var _deleteFcmToken: DeleteFCMTokenMutation.DeleteFcmToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for this key yields a null deleteFcmToken without calling
          // DeleteFcmToken.fromJson.
          0 -> _deleteFcmToken = DeleteFcmToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteFCMTokenMutation.Data(
        deleteFcmToken = _deleteFcmToken)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteFCMTokenMutation.Data
    ) {
      writer.name("deleteFcmToken")
      DeleteFcmToken.obj().nullable().toJson(writer, customScalarAdapters, value.deleteFcmToken)
    }
  }

  @Suppress("MemberVisibilityCanBePrivate")
  object DeleteFcmToken : Adapter<DeleteFCMTokenMutation.DeleteFcmToken> {
    /**
     * This is the only name, so selectName can give index 0 for "id"; any other result ends the
     * loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteFCMTokenMutation.DeleteFcmToken {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"id":"42"} this returns id="42"; for {} or {"id":null} it returns id=null.
      return DeleteFCMTokenMutation.DeleteFcmToken(
        id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteFCMTokenMutation.DeleteFcmToken
    ) {
      // Id is always written, as JSON null when absent.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
