/*
 * Turns the JSON response of the create-education mutation into CreateEducationMutation.Data and
 * writes it back out, using three nested adapters. Data reads the single createEducation field and
 * hands that object to CreateEducation. CreateEducation reads the education record and passes each
 * element of its candidate array to Candidate. Each fromJson loops on selectName against its own
 * RESPONSE_NAMES, so fields may arrive in any order, while each toJson writes the names in list
 * order. The adapters hold no mutable state; the only shared values are the fixed RESPONSE_NAMES
 * lists, whose order must match the indices used in the when branches.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateEducationMutation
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

object CreateEducationMutation_ResponseAdapter {

    object Data : Adapter<CreateEducationMutation.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CreateEducationMutation.Data {
            // Stays null when the response has no createEducation name or carries JSON null there,
            // and Data accepts that null.
            var _createEducation: CreateEducationMutation.CreateEducation? = null
            while (true) {
                // selectName returns the position of the next name in RESPONSE_NAMES, so index 0
                // means createEducation; once no further name matches it yields -1 and the else
                // branch ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() brackets the call so the reader enters and leaves the nested object,
                    // and nullable() turns a JSON null into a Kotlin null before CreateEducation
                    // is reached.
                    0 -> _createEducation = CreateEducation.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CreateEducationMutation.Data(
                createEducation = _createEducation
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateEducationMutation.Data
        ) {
            // Only name/value pairs are written here; the caller must already have opened the
            // enclosing object.
            writer.name("createEducation")
            CreateEducation.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.createEducation
            )
        }

        val RESPONSE_NAMES = listOf("createEducation")
    }

    object CreateEducation : Adapter<CreateEducationMutation.CreateEducation> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CreateEducationMutation.CreateEducation {
            // Every field starts null, so a name that never appears leaves its value null; only
            // country_name and candidate are forced non-null when the record is built.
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
            var _candidate: List<CreateEducationMutation.Candidate>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // country_name uses StringAdapter rather than the nullable one, matching its
                    // non-null field in the record.
                    1 -> _country_name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _institution = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _education_level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _degree = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _field_of_study = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _start_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _end_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _is_current_study = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Candidate.obj() reads each array element as an object and list() collects
                    // them in array order; there is no nullable() wrapper, so the array itself is
                    // expected rather than null.
                    10 -> _candidate = Candidate.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If country_name or candidate never appeared, the !! below throws
            // NullPointerException. Example: {"candidate":[{"name":"A"}],"country_name":"X"} makes
            // selectName give 10, then 1, then -1, producing a record with country_name "X", one
            // candidate named "A", and null in every other field.
            return CreateEducationMutation.CreateEducation(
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

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateEducationMutation.CreateEducation
        ) {
            // Names go out in RESPONSE_NAMES order, and a null nullable field is still written, as
            // JSON null, rather than skipped.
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
            Candidate.obj().list().toJson(writer, customScalarAdapters, value.candidate)
        }

        /**
         * Each name's position is the index matched in fromJson, so adding or reordering names
         * means renumbering the when branches to match.
         */
        val RESPONSE_NAMES = listOf("id", "country_name", "institution", "education_level", "degree", "field_of_study", "start_date", "end_date", "is_current_study", "description", "candidate")
    }

    object Candidate : Adapter<CreateEducationMutation.Candidate> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CreateEducationMutation.Candidate {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A candidate object without a name throws NullPointerException at this !!.
            return CreateEducationMutation.Candidate(
                name = _name!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateEducationMutation.Candidate
        ) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        val RESPONSE_NAMES = listOf("name")
    }
}
