/*
 * Writes the variables of UpdateExperienceMutation as JSON for the outgoing request, and reading
 * them back is refused. id is always written. Every other field is written only when its Optional
 * is Present, so an Absent field is left out of the JSON entirely, while a Present(null) field is
 * sent as an explicit null. toJson writes only names and values, so the caller must open and close
 * the enclosing JSON object.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateExperienceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantCompanionReference", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UnusedImport", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY",
    "REDUNDANT_PROJECTION", "DEPRECATION") 
public object UpdateExperienceMutation_VariablesAdapter : Adapter<UpdateExperienceMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateExperienceMutation {
    // Every call fails with IllegalStateException, so this adapter can only serialise variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateExperienceMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Example: Optional.Absent writes nothing, Optional.Present(null) writes "candidate_id": null,
    // and Optional.Present("c1") writes "candidate_id": "c1".
    if (value.candidate_id is Optional.Present) {
      writer.name("candidate_id")
      // present() unwraps the Optional.Present value and hands it to NullableStringAdapter, which
      // lets the inner value be null.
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
    // The Boolean field follows the same rule: Present(false) is written as false, and Absent
    // leaves the key out.
    if (value.is_current_job is Optional.Present) {
      writer.name("is_current_job")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.is_current_job)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
  }
}
