/*
 * Writes the education update mutation's variables as JSON name/value pairs. id is written on
 * every call. Each other field is written only when its Optional is Present, so leaving a field
 * out stays distinct from sending an explicit null. Reading is not supported.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateEducationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object UpdateEducationMutation_VariablesAdapter : Adapter<UpdateEducationMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEducationMutation {
    // There is no read path: any call fails with IllegalStateException, so this adapter can only
    // serialise.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only writer.name and value calls are made here, with no beginObject or endObject, so the
   * caller must already have opened an object on writer.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateEducationMutation,
  ) {
    // id is a plain String, not an Optional, so it is written with no presence check.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Optional.Absent skips both the name and the value, so the key never appears, whereas
    // Optional.Present(null) writes "country_name": null. present() unwraps the Present before the
    // nullable adapter writes the inner value.
    if (value.country_name is Optional.Present) {
      writer.name("country_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.country_name)
    }
    if (value.institution is Optional.Present) {
      writer.name("institution")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.institution)
    }
    if (value.education_level is Optional.Present) {
      writer.name("education_level")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.education_level)
    }
    if (value.degree is Optional.Present) {
      writer.name("degree")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.degree)
    }
    if (value.field_of_study is Optional.Present) {
      writer.name("field_of_study")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.field_of_study)
    }
    if (value.start_date is Optional.Present) {
      writer.name("start_date")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.start_date)
    }
    if (value.end_date is Optional.Present) {
      writer.name("end_date")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.end_date)
    }
    // The same pattern with the boolean adapter: Present(true) writes "is_current_study": true,
    // and Absent writes nothing.
    if (value.is_current_study is Optional.Present) {
      writer.name("is_current_study")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.is_current_study)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
  }
}
