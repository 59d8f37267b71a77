/*
 * Reads and writes the JSON response of the QR web log-in mutation as ScanWebLogInMutation.Data.
 * Data requires the validateQRAndAuth object to be present. It passes that object through obj() to
 * ValidateQRAndAuth, which reads one optional token string. Only the token may be null; the object
 * wrapping it may not.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.ScanWebLogInMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ScanWebLogInMutation_ResponseAdapter {
  public object Data: Adapter<ScanWebLogInMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("validateQRAndAuth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScanWebLogInMutation.Data {
      var _validateQRAndAuth: ScanWebLogInMutation.ValidateQRAndAuth? = null
      while (true) {
        // When selectName reports no further listed name, Data is built with !!, so a response
        // that never had validateQRAndAuth throws NullPointerException instead of returning Data.
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so a JSON null for this key goes straight to
          // obj() and is not accepted as a null value.
          0 -> _validateQRAndAuth = ValidateQRAndAuth.obj().fromJson(reader,
              customScalarAdapters)
          else ->
            return ScanWebLogInMutation.Data(
              validateQRAndAuth = _validateQRAndAuth!!
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScanWebLogInMutation.Data
    ) {
      writer.name("validateQRAndAuth")
      ValidateQRAndAuth.obj().toJson(writer, customScalarAdapters,
          value.validateQRAndAuth)
    }
  }

  public object ValidateQRAndAuth: Adapter<ScanWebLogInMutation.ValidateQRAndAuth> {
    public val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScanWebLogInMutation.ValidateQRAndAuth {
      // The token may be absent or JSON null; in either case it stays null in the result.
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return ScanWebLogInMutation.ValidateQRAndAuth(
              token = token
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScanWebLogInMutation.ValidateQRAndAuth
    ) {
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
