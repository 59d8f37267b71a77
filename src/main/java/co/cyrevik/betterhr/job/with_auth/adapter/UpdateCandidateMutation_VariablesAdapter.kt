/*
 * Serializes the variables of UpdateCandidateMutation into JSON, and reading them back always
 * throws. The required id is written first. Then name, email, phone and desired_position are each
 * written only when set to Optional.Present. A call with only id set therefore yields the single
 * key id, inside an object the caller has already opened.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateCandidateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object UpdateCandidateMutation_VariablesAdapter : Adapter<UpdateCandidateMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCandidateMutation {
    // Variables are never parsed, so this method fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCandidateMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.phone)
    }
    // Present(null) writes desired_position as an explicit JSON null, whereas Absent omits the
    // key.
    if (value.desired_position is Optional.Present) {
      writer.name("desired_position")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.desired_position)
    }
  }
}
