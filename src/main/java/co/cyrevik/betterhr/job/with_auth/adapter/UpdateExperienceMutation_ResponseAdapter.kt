/*
 * Converts the JSON response of the update-experience mutation into UpdateExperienceMutation.Data
 * and back. Data reads or writes the single top-level field and hands the nested object to
 * UpdateExperience through obj().nullable(), which handles the object braces and a JSON null. Each
 * fromJson walks the fields with selectName against its own RESPONSE_NAMES list, so a name's
 * position in that list is its branch number in the when. toJson writes the same names in a fixed
 * order.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateExperienceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantCompanionReference", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UnusedImport", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY",
    "REDUNDANT_PROJECTION", "DEPRECATION") 
public object UpdateExperienceMutation_ResponseAdapter {
  public object Data : Adapter<UpdateExperienceMutation.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateExperienceMutation.Data {
      var _updateExperience: UpdateExperienceMutation.UpdateExperience? = null
      while (true) {
        // selectName gives the index of the next field name in RESPONSE_NAMES, and any other
        // result, including the end of the object, ends the loop. Fields may therefore arrive in
        // any order, and a missing one stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent field leaves updateExperience null. nullable() passes a null
          // through without calling UpdateExperience.
          0 -> _updateExperience =
              UpdateExperience.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateExperienceMutation.Data(
        updateExperience = _updateExperience
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateExperienceMutation.Data,
    ) {
      writer.name("updateExperience")
      UpdateExperience.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateExperience)
    }

    /**
     * Index 0 here must match the 0 branch in fromJson. Adding a field means appending a name and
     * adding a matching when branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateExperience")
  }

  public object UpdateExperience : Adapter<UpdateExperienceMutation.UpdateExperience> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateExperienceMutation.UpdateExperience {
      var _id: String? = null
      var _candidate_id: String? = null
      var _company_id: String? = null
      var _title: String? = null
      var _location: String? = null
      var _experience_level: String? = null
      var _employment_type: String? = null
      var _start_date: String? = null
      var _end_date: String? = null
      var _is_current_job: Boolean? = null
      var _description: String? = null
      while (true) {
        // Branch numbers follow RESPONSE_NAMES. For {"title":"Dev","id":"7"} the loop takes branch
        // 3, then branch 0, then ends, leaving title "Dev", id "7" and every other field null. If
        // a name appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is the only field read with the non-null StringAdapter. All the others accept a
          // JSON null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _candidate_id = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _company_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _experience_level = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _employment_type = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _start_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _end_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // is_current_job is the only Boolean field, and a missing value stays null rather than
          // false.
          9 -> _is_current_job = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on id throws when the response never supplied id, so a result without an id fails
      // here instead of building an object.
      return UpdateExperienceMutation.UpdateExperience(
        id = _id!!,
        candidate_id = _candidate_id,
        company_id = _company_id,
        title = _title,
        location = _location,
        experience_level = _experience_level,
        employment_type = _employment_type,
        start_date = _start_date,
        end_date = _end_date,
        is_current_job = _is_current_job,
        description = _description
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateExperienceMutation.UpdateExperience,
    ) {
      // Writes all eleven keys in RESPONSE_NAMES order, including null values, so the output
      // always carries every key.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("candidate_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
      writer.name("company_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company_id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("location")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("experience_level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.experience_level)
      writer.name("employment_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employment_type)
      writer.name("start_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.start_date)
      writer.name("end_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.end_date)
      writer.name("is_current_job")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_current_job)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    /**
     * The order of these names is tied to the when branches in fromJson. Reordering them without
     * renumbering the branches would assign values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "candidate_id",
      "company_id",
      "title",
      "location",
      "experience_level",
      "employment_type",
      "start_date",
      "end_date",
      "is_current_job",
      "description"
    )
  }
}
