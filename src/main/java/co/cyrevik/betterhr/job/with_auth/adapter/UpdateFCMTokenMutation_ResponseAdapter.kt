/*
 * Converts the JSON response of the token-update mutation into UpdateFCMTokenMutation.Data and
 * back. Data handles the single updateFcmToken field and delegates its nested object to
 * UpdateFcmToken through obj().nullable(), which deals with the object braces and a JSON null.
 * UpdateFcmToken matches each incoming name against RESPONSE_NAMES by index and fills four
 * nullable strings. toJson writes the same four keys in the same order.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateFCMTokenMutation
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
public object UpdateFCMTokenMutation_ResponseAdapter {
  public object Data : Adapter<UpdateFCMTokenMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFCMTokenMutation.Data {
      var _updateFcmToken: UpdateFCMTokenMutation.UpdateFcmToken? = null
      while (true) {
        // selectName returns the position of the next name in RESPONSE_NAMES, and any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing updateFcmToken leaves Data.updateFcmToken null.
          0 -> _updateFcmToken =
              UpdateFcmToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateFCMTokenMutation.Data(
        updateFcmToken = _updateFcmToken
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateFCMTokenMutation.Data,
    ) {
      writer.name("updateFcmToken")
      UpdateFcmToken.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateFcmToken)
    }

    public val RESPONSE_NAMES: List<String> = listOf("updateFcmToken")
  }

  public object UpdateFcmToken : Adapter<UpdateFCMTokenMutation.UpdateFcmToken> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateFCMTokenMutation.UpdateFcmToken {
      // All four fields are nullable, id included, so a response without an id still builds an
      // object, with id set to null.
      var _id: String? = null
      var _candidate_id: String? = null
      var _fcm_token: String? = null
      var _device: String? = null
      while (true) {
        // For {"device":"d1","id":"5"} the loop takes branch 3, then branch 0, and stops at the
        // end of the object, so candidate_id and fcm_token stay null. A repeated name keeps its
        // last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _candidate_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fcm_token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _device = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateFCMTokenMutation.UpdateFcmToken(
        id = _id,
        candidate_id = _candidate_id,
        fcm_token = _fcm_token,
        device = _device
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateFCMTokenMutation.UpdateFcmToken,
    ) {
      // Every key is written even when its value is null, and a null value becomes a JSON null.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("candidate_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
      writer.name("fcm_token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fcm_token)
      writer.name("device")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.device)
    }

    /**
     * The positions here are the branch numbers in fromJson: 0 is id, 1 is candidate_id, 2 is
     * fcm_token and 3 is device.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "candidate_id", "fcm_token", "device")
  }
}
