/*
 * Converts the education update mutation's JSON response to and from UpdateEducationMutation
 * objects. Data wraps an optional updateEducation object. UpdateEducation carries eleven fields,
 * the last being a list of candidate objects that each have a single name. Each fromJson gathers
 * fields by their index in RESPONSE_NAMES in whatever order they arrive, then builds the object
 * and throws if a required field never appeared. Each toJson writes every key in list order, nulls
 * included.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateEducationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateEducationMutation_ResponseAdapter {
  public object Data : Adapter<UpdateEducationMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("updateEducation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEducationMutation.Data {
      var _updateEducation: UpdateEducationMutation.UpdateEducation? = null
      // Reading stops at the first selectName result that has no branch, so an object without
      // updateEducation gives Data(updateEducation = null).
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateEducation =
              UpdateEducation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEducationMutation.Data(
        updateEducation = _updateEducation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEducationMutation.Data,
    ) {
      writer.name("updateEducation")
      // obj() writes the nested object's braces around the fields that UpdateEducation writes.
      UpdateEducation.obj().nullable().toJson(writer, customScalarAdapters, value.updateEducation)
    }
  }

  public object UpdateEducation : Adapter<UpdateEducationMutation.UpdateEducation> {
    /**
     * The when branches 0 to 10 follow this order exactly; inserting a name in the middle shifts
     * every later index and its branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "country_name", "institution",
        "education_level", "degree", "field_of_study", "start_date", "end_date", "is_current_study",
        "description", "candidate")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEducationMutation.UpdateEducation {
      var _id: String? = null
      var _country_name: String? = null
      var _institution: String? = null
      var _education_level: String? = null
      var _degree: String? = null
      var _field_of_study: String? = null
      var _start_date: String? = null
      var _end_date: String? = null
      var _is_current_study: Boolean? = null
      var _description: String? = null
      // The list adapter fills this in one step, reading the whole array with each element parsed
      // as an object by Candidate.
      var _candidate: List<UpdateEducationMutation.Candidate>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // country_name is read with the non-null StringAdapter, unlike the other text fields of
          // this object.
          1 -> _country_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _institution = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _education_level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _degree = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _field_of_study =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _start_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _end_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This is the object's only boolean; a JSON null or a missing key both leave it null.
          8 -> _is_current_study =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper is used here, so neither the array nor its elements are read as
          // nullable.
          10 -> _candidate = Candidate.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // country_name!! and candidate!! throw NullPointerException when those keys are absent. For
      // example, a response with every other key but no candidate fails here, while the nine other
      // absent keys just become null.
      return UpdateEducationMutation.UpdateEducation(
        id = _id,
        country_name = _country_name!!,
        institution = _institution,
        education_level = _education_level,
        degree = _degree,
        field_of_study = _field_of_study,
        start_date = _start_date,
        end_date = _end_date,
        is_current_study = _is_current_study,
        description = _description,
        candidate = _candidate!!
      )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEducationMutation.UpdateEducation,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and every key is written even when
      // its value is null.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("country_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.country_name)
      writer.name("institution")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.institution)
      writer.name("education_level")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.education_level)
      writer.name("degree")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.degree)
      writer.name("field_of_study")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field_of_study)
      writer.name("start_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.start_date)
      writer.name("end_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.end_date)
      writer.name("is_current_study")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_current_study)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("candidate")
      // The candidate array is written one element at a time, each element as a nested object.
      Candidate.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.candidate)
    }
  }

  public object Candidate : Adapter<UpdateEducationMutation.Candidate> {
    /**
     * A single required field: an element {} leaves _name null, so the !! below throws.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEducationMutation.Candidate {
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEducationMutation.Candidate(
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEducationMutation.Candidate,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
