/*
 * Converts the JSON response of CreateFCMTokenMutation into its Data and CreateFcmToken models and
 * back. Data.fromJson reads the top-level createFcmToken key and hands its value to CreateFcmToken
 * through obj().nullable(), which opens and closes the nested object or yields null for a JSON
 * null. CreateFcmToken then fills four nullable strings from whichever of its keys appear. toJson
 * retraces the same path and always writes every key.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateFCMTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CreateFCMTokenMutation_ResponseAdapter {
  public object CreateFcmToken : Adapter<CreateFCMTokenMutation.CreateFcmToken> {
    /**
     * The position in this list is the index selectName returns, so the when branches below depend
     * on the order id, candidate_id, fcm_token, device.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "candidate_id", "fcm_token", "device")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFCMTokenMutation.CreateFcmToken {
      var id: String? = null
      var candidate_id: String? = null
      var fcm_token: String? = null
      var device: String? = null

      // Keys may arrive in any order, because each selectName call reads the next key. Any result
      // outside 0 to 3 ends the loop. A key that never appears leaves its variable null, so a
      // response missing fcm_token still builds a model with fcm_token = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> candidate_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> fcm_token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> device = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateFCMTokenMutation.CreateFcmToken(
        id = id,
        candidate_id = candidate_id,
        fcm_token = fcm_token,
        device = device
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateFCMTokenMutation.CreateFcmToken,
    ) {
      // Unlike the variables adapters, this writes every key even when its value is null, so the
      // output always has all four names. For example, device = null becomes "device":null.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("candidate_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
      writer.name("fcm_token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fcm_token)
      writer.name("device")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.device)
    }
  }

  public object Data : Adapter<CreateFCMTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createFcmToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFCMTokenMutation.Data {
      // Stays null when the key is absent or its value is JSON null, so Data is built even without
      // a payload.
      var createFcmToken_:
          co.cyrevik.betterhr.job.with_auth.CreateFCMTokenMutation.CreateFcmToken? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createFcmToken_ = CreateFcmToken.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateFCMTokenMutation.Data(
        createFcmToken = createFcmToken_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateFCMTokenMutation.Data,
    ) {
      // The nullable wrapper writes JSON null for a null createFcmToken instead of calling the
      // object adapter.
      writer.name("createFcmToken")
      CreateFcmToken.obj().nullable().toJson(writer, customScalarAdapters,
          value.createFcmToken)
    }
  }
}
