/*
 * Converts the JSON response of the OTP email verification mutation into VerifyOTPEmailMutation
 * objects and back. Data handles the top-level object and passes the nested verifyOTPEmailAndAuth
 * object to VerifyOTPEmailAndAuth through obj(), which reads its single token field. toJson
 * follows the same path in the same order.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.VerifyOTPEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object VerifyOTPEmailMutation_ResponseAdapter {
  // Clase responsable de serializar y deserializar los campos de `Data`.
  object Data : Adapter<VerifyOTPEmailMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyOTPEmailMutation.Data {
      var _verifyOTPEmailAndAuth: VerifyOTPEmailMutation.VerifyOTPEmailAndAuth? = null
      while (true) {
        // Index 0 is the position of "verifyOTPEmailAndAuth" in RESPONSE_NAMES. Any other result
        // ends the loop, so the list order and the when branches must stay aligned.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verifyOTPEmailAndAuth = VerifyOTPEmailAndAuth.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This field is required: if the response never contained verifyOTPEmailAndAuth, the
      // variable is still null and !! throws a NullPointerException instead of building Data.
      return VerifyOTPEmailMutation.Data(verifyOTPEmailAndAuth = _verifyOTPEmailAndAuth!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyOTPEmailMutation.Data) {
      // Only the name and value are written here. The enclosing object braces come from the
      // caller, and for the nested field from the obj() wrapper.
      writer.name("verifyOTPEmailAndAuth")
      VerifyOTPEmailAndAuth.obj().toJson(writer, customScalarAdapters, value.verifyOTPEmailAndAuth)
    }

    val RESPONSE_NAMES: List<String> = listOf("verifyOTPEmailAndAuth")
  }

  // Clase responsable de serializar y deserializar los campos de `VerifyOTPEmailAndAuth`.
  object VerifyOTPEmailAndAuth : Adapter<VerifyOTPEmailMutation.VerifyOTPEmailAndAuth> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyOTPEmailMutation.VerifyOTPEmailAndAuth {
      var _token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The token may be JSON null, and a missing token also leaves it null. Unlike the parent
          // field, no non-null check follows.
          0 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VerifyOTPEmailMutation.VerifyOTPEmailAndAuth(token = _token)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyOTPEmailMutation.VerifyOTPEmailAndAuth) {
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }

    val RESPONSE_NAMES: List<String> = listOf("token")
  }
}
