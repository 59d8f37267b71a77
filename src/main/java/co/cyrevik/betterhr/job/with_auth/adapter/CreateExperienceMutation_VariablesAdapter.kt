/*
 * Serializes the input variables of CreateExperienceMutation into JSON, one field at a time, and
 * never parses them back. toJson writes only names and values, with no beginObject or endObject,
 * so the caller must already have opened the variables object and must close it afterwards. Each
 * of the eleven fields is an Optional. Present values are written, including a present null, while
 * Absent ones are left out of the output entirely.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateExperienceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object CreateExperienceMutation_VariablesAdapter : Adapter<CreateExperienceMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateExperienceMutation {
    // Variables only go out in requests, so reading them back is rejected and every call fails
    // with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateExperienceMutation,
  ) {
    // The is-Present check is what separates leaving a field unset from sending null.
    // Optional.Present(null) writes position_id as JSON null, while Optional.Absent skips both the
    // name and the value. present() unwraps the Present wrapper before the nullable string adapter
    // writes it.
    if (value.position_id is Optional.Present) {
      writer.name("position_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.position_id)
    }
    if (value.candidate_id is Optional.Present) {
      writer.name("candidate_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.candidate_id)
    }
    if (value.company_id is Optional.Present) {
      writer.name("company_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.company_id)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.title)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.location)
    }
    if (value.experience_level is Optional.Present) {
      writer.name("experience_level")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.experience_level)
    }
    if (value.employment_type is Optional.Present) {
      writer.name("employment_type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.employment_type)
    }
    // Dates go through the plain nullable string adapter rather than a custom scalar adapter, so
    // whatever text the caller supplies is written unchanged.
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
    // This is the only non-string field. The nullable boolean adapter turns a Present true, false
    // or null into JSON true, false or null.
    if (value.is_current_job is Optional.Present) {
      writer.name("is_current_job")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.is_current_job)
    }
    // Keys come out in this fixed order, and absent ones are simply missing. For example, with
    // only title and description present, the enclosing object receives just "title" followed by
    // "description".
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
  }
}
