/*
 * Converts the JSON response of the create-experience mutation into CreateExperienceMutation.Data
 * and back. Data reads the single createExperience field, which may be null, and delegates the
 * nested object to CreateExperience, which fills eleven fields by matching each JSON name against
 * its RESPONSE_NAMES list. Both fromJson methods accept names in any order and stop when
 * selectName reports no further match, while both toJson methods emit names in the fixed list
 * order. Apart from the constant name lists, no state is shared between calls.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateExperienceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateExperienceMutation_ResponseAdapter {

    object Data : Adapter<CreateExperienceMutation.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CreateExperienceMutation.Data {
            // Left null if createExperience is absent or JSON null; Data stores it as is.
            var _createExperience: CreateExperienceMutation.CreateExperience? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() brackets the nested read with beginObject and endObject, and
                    // nullable() maps JSON null to Kotlin null before CreateExperience is called.
                    0 -> _createExperience = CreateExperience.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CreateExperienceMutation.Data(
                createExperience = _createExperience
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateExperienceMutation.Data
        ) {
            // Written even when value.createExperience is null, as a JSON null value.
            writer.name("createExperience")
            CreateExperience.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.createExperience
            )
        }

        val RESPONSE_NAMES = listOf("createExperience")
    }

    object CreateExperience : Adapter<CreateExperienceMutation.CreateExperience> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CreateExperienceMutation.CreateExperience {
            // Only id must be present: it is the one field read with the non-null StringAdapter
            // and forced with !! below, while the other ten stay null when missing.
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
                // Example: {"title":"Dev","id":"7"} makes selectName return 3, then 0, then -1,
                // giving id "7", title "Dev" and null for every other field.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _candidate_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _company_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _experience_level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _employment_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _start_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _end_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // is_current_job is the only Boolean field, so it is read with
                    // NullableBooleanAdapter.
                    9 -> _is_current_job = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Building the record throws NullPointerException here when the response object had no
            // id name.
            return CreateExperienceMutation.CreateExperience(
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

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateExperienceMutation.CreateExperience
        ) {
            // Output order follows RESPONSE_NAMES, not the order the fields were read in, and null
            // fields are written as JSON null.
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
         * Each name's position is the index its when branch in fromJson checks, so edits here must
         * keep the two in step.
         */
        val RESPONSE_NAMES = listOf("id", "candidate_id", "company_id", "title", "location", "experience_level", "employment_type", "start_date", "end_date", "is_current_job", "description")
    }
}
