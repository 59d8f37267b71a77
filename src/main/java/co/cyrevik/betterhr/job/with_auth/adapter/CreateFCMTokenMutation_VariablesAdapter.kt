/*
 * Writes the variables of CreateFCMTokenMutation (candidate_id, fcm_token and device) as
 * name/value pairs into an object the caller has already opened, and does not support reading
 * them. Only Optional.Present fields are written, in that fixed order.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateFCMTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object CreateFCMTokenMutation_VariablesAdapter : Adapter<CreateFCMTokenMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateFCMTokenMutation {
    // Variables are input only, so parsing them always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateFCMTokenMutation,
  ) {
    // An Absent candidate_id drops the key entirely, while Present(null) sends
    // "candidate_id":null. The Optional the caller passes therefore decides between omitting the
    // key and sending an explicit null.
    if (value.candidate_id is Optional.Present) {
      writer.name("candidate_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.candidate_id)
    }
    if (value.fcm_token is Optional.Present) {
      writer.name("fcm_token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fcm_token)
    }
    if (value.device is Optional.Present) {
      writer.name("device")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.device)
    }
  }
}
