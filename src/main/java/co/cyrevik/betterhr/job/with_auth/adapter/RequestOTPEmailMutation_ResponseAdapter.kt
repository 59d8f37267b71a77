/*
 * Reads and writes the response of the OTP e-mail request mutation. Data holds the sendOTPEmail
 * object and passes it to SendOTPEmail, which carries a single nullable status flag. Both fromJson
 * methods loop over keys with selectName and stop at the first result that is not an index into
 * their RESPONSE_NAMES list.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.RequestOTPEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantExplicitType")
internal object RequestOTPEmailMutation_ResponseAdapter {
  /**
   * status has no !! check, so a reply without a status key still parses and yields status = null.
   * A null status here is distinct from false.
   */
  object SendOTPEmail: Adapter<RequestOTPEmailMutation.SendOTPEmail> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestOTPEmailMutation.SendOTPEmail {
      var status: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RequestOTPEmailMutation.SendOTPEmail(
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestOTPEmailMutation.SendOTPEmail,
    ) {
      // Always writes the status key, even when status is null, so writing a value back never
      // drops the field.
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Data: Adapter<RequestOTPEmailMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("sendOTPEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestOTPEmailMutation.Data {
      var sendOTPEmail: RequestOTPEmailMutation.SendOTPEmail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike status, sendOTPEmail is required: if it is absent, the local stays null and
          // sendOTPEmail!! below throws NullPointerException.
          0 -> sendOTPEmail = SendOTPEmail.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RequestOTPEmailMutation.Data(
        sendOTPEmail = sendOTPEmail!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestOTPEmailMutation.Data,
    ) {
      writer.name("sendOTPEmail")
      SendOTPEmail.obj().toJson(writer, customScalarAdapters, value.sendOTPEmail)
    }
  }
}
