/*
 * Converts the JSON response of the notification-update mutation into UpdateNotificationMutation
 * model objects and back. Data reads the top-level updateNotification object and passes it to
 * UpdateNotification, which reads only an id. Both fields are nullable, so no missing or null
 * value stops parsing. The adapters keep no state besides their name lists.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateNotificationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateNotificationMutation_ResponseAdapter {

  public object Data : Adapter<UpdateNotificationMutation.Data> {
    /**
     * The index of each name here is the branch number used in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "updateNotification"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateNotificationMutation.Data {
      var _updateNotification: UpdateNotificationMutation.UpdateNotification? = null

      // The loop ends once selectName returns an index with no branch. If updateNotification never
      // appears, it stays null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through, and obj() opens and closes the nested object.
          0 -> _updateNotification = UpdateNotification.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateNotificationMutation.Data(
        updateNotification = _updateNotification
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateNotificationMutation.Data,
    ) {
      writer.name("updateNotification")
      UpdateNotification.obj().nullable().toJson(writer, customScalarAdapters, value.updateNotification)
    }
  }

  public object UpdateNotification : Adapter<UpdateNotificationMutation.UpdateNotification> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateNotificationMutation.UpdateNotification {
      // Starts as null, so an object without an id parses to UpdateNotification(id = null) instead
      // of failing.
      var _id: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateNotificationMutation.UpdateNotification(
        id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateNotificationMutation.UpdateNotification,
    ) {
      // The id key is written even when the value is null, keeping the output shape fixed.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
