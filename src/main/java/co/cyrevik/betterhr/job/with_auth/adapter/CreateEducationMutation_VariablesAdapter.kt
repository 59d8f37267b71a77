/*
 * Writes the variables of CreateEducationMutation as JSON name/value pairs for a request, and
 * refuses to read them back. Each of the ten variables is an Optional: only Present ones are
 * written, so an Absent variable is left out of the JSON entirely, while Present(null) is sent as
 * an explicit null. The writer must already be inside an object, since toJson emits names without
 * opening or closing one.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateEducationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CreateEducationMutation_VariablesAdapter : Adapter<CreateEducationMutation> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateEducationMutation {
        // Reading variables back from JSON is not supported; every call fails with
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateEducationMutation
    ) {
        // The is-check separates omission from null: country_name = Optional.Absent writes nothing
        // at all, while Optional.Present(null) writes "country_name": null.
        if (value.country_name is Optional.Present) {
            writer.name("country_name")
            // present() unwraps the Optional.Present and hands its inner value, possibly null, to
            // NullableStringAdapter.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country_name)
        }
        if (value.institution is Optional.Present) {
            writer.name("institution")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.institution)
        }
        if (value.education_level is Optional.Present) {
            writer.name("education_level")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.education_level)
        }
        if (value.degree is Optional.Present) {
            writer.name("degree")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.degree)
        }
        if (value.field_of_study is Optional.Present) {
            writer.name("field_of_study")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.field_of_study)
        }
        if (value.start_date is Optional.Present) {
            writer.name("start_date")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.start_date)
        }
        if (value.end_date is Optional.Present) {
            writer.name("end_date")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.end_date)
        }
        if (value.is_current_study is Optional.Present) {
            writer.name("is_current_study")
            // is_current_study is the only Boolean variable, so it goes through
            // NullableBooleanAdapter; the other nine are nullable strings.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_current_study)
        }
        if (value.description is Optional.Present) {
            writer.name("description")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
        }
        if (value.candidate_id is Optional.Present) {
            writer.name("candidate_id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.candidate_id)
        }
    }
}
