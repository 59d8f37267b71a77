/*
 * Serializes the variables of UpdateCandidateForProfileMutation into JSON. Reading them back is
 * not supported. toJson writes the required id first. It then writes each of five optional string
 * fields only when that field holds Optional.Present, so the output has between one and six keys.
 * Names and values go straight into the writer, so the caller must already have opened the
 * enclosing JSON object and must close it afterwards.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateCandidateForProfileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object UpdateCandidateForProfileMutation_VariablesAdapter : Adapter<UpdateCandidateForProfileMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCandidateForProfileMutation {
    // Variables are only written, never read, so any call here fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCandidateForProfileMutation,
  ) {
    // id is not wrapped in Optional and is always written. StringAdapter expects a non-null value.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Absent leaves the key out entirely. Present(null) writes "name": null, and Present("x")
    // writes "name": "x".
    if (value.name is Optional.Present) {
      writer.name("name")
      // present() unwraps the Optional.Present, and the nullable adapter then writes either its
      // string or a JSON null.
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
    if (value.current_position is Optional.Present) {
      writer.name("current_position")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.current_position)
    }
    if (value.current_company is Optional.Present) {
      writer.name("current_company")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.current_company)
    }
  }
}
