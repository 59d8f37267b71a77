/*
 * Reads and writes the JSON response of the SMS token verification mutation as
 * VerifySmsTokenAndAuthMutation objects. The outer Data adapter locates verifySmsTokenAndAuth and
 * delegates that nested object, wrapped by obj(), to the inner adapter. The inner adapter extracts
 * the nullable token string. Serialization writes the same two levels in the same order.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.VerifySmsTokenAndAuthMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object VerifySmsTokenAndAuthMutation_ResponseAdapter {
  // Clase responsable de serializar y deserializar los campos de `Data`.
  object Data : Adapter<VerifySmsTokenAndAuthMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifySmsTokenAndAuthMutation.Data {
      var _verifySmsTokenAndAuth: VerifySmsTokenAndAuthMutation.VerifySmsTokenAndAuth? = null
      while (true) {
        // selectName returns the index of the matched name in RESPONSE_NAMES, so 0 means
        // "verifySmsTokenAndAuth". Any other value stops reading this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verifySmsTokenAndAuth = VerifySmsTokenAndAuth.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response missing verifySmsTokenAndAuth leaves the variable null, and !! then throws a
      // NullPointerException, because Data requires a non-null value.
      return VerifySmsTokenAndAuthMutation.Data(verifySmsTokenAndAuth = _verifySmsTokenAndAuth!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifySmsTokenAndAuthMutation.Data) {
      // Writes the key and then the nested object through the obj()-wrapped adapter. The outer
      // object itself is opened by whoever calls toJson.
      writer.name("verifySmsTokenAndAuth")
      VerifySmsTokenAndAuth.obj().toJson(writer, customScalarAdapters, value.verifySmsTokenAndAuth)
    }

    val RESPONSE_NAMES: List<String> = listOf("verifySmsTokenAndAuth")
  }

  // Clase responsable de serializar y deserializar los campos de `VerifySmsTokenAndAuth`.
  object VerifySmsTokenAndAuth : Adapter<VerifySmsTokenAndAuthMutation.VerifySmsTokenAndAuth> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifySmsTokenAndAuthMutation.VerifySmsTokenAndAuth {
      var _token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts either a string or JSON null. If the token key is
          // absent, _token also stays null, and the token is returned as null without error.
          0 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VerifySmsTokenAndAuthMutation.VerifySmsTokenAndAuth(token = _token)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifySmsTokenAndAuthMutation.VerifySmsTokenAndAuth) {
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }

    /**
     * The single entry sits at index 0, which matches the only branch in fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf("token")
  }
}
