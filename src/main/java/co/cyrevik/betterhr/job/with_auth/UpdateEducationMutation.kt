/*
 * Defines a GraphQL mutation that updates one education record and returns its stored fields along
 * with the names of the linked candidates. The data class holds the mutation's arguments, and
 * Apollo calls its overrides to get the query text, the operation name and id, a variables writer
 * and a response parser. The variables and response adapters in the adapter package do the JSON
 * work in both directions. The nested Data, UpdateEducation and Candidate classes mirror the
 * selection set in OPERATION_DOCUMENT.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UpdateEducationMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UpdateEducationMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UpdateEducationMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only id is required; every other argument defaults to Optional.Absent, so a caller sets just the
 * fields to change, and Optional.Present(null) is distinct from leaving a field out.
 */
data class UpdateEducationMutation(
    val id: String,
    val country_name: Optional<String?> = Optional.Absent,
    val institution: Optional<String?> = Optional.Absent,
    val education_level: Optional<String?> = Optional.Absent,
    val degree: Optional<String?> = Optional.Absent,
    val field_of_study: Optional<String?> = Optional.Absent,
    val start_date: Optional<String?> = Optional.Absent,
    val end_date: Optional<String?> = Optional.Absent,
    val is_current_study: Optional<Boolean?> = Optional.Absent,
    val description: Optional<String?> = Optional.Absent
) : Mutation<UpdateEducationMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes this instance's arguments as the JSON variables object; their names must match
        // the $ declarations in OPERATION_DOCUMENT.
        UpdateEducationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Parses the response's data object into Data through the generated response adapter.
     */
    override fun adapter(): Adapter<Data> = UpdateEducationMutation_ResponseAdapter.Data.obj()

    /**
     * Describes the root field "data" and its selections, which lets Apollo's normalized cache
     * read and write this result.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
    )
      .selections(UpdateEducationMutationSelections.__root)
      .build()

    /**
     * Nullability follows the server schema: country_name is non-null, and the other scalars may
     * be null.
     */
    data class UpdateEducation(
        val id: String?,
        val country_name: String,
        val institution: String?,
        val education_level: String?,
        val degree: String?,
        val field_of_study: String?,
        val start_date: String?,
        val end_date: String?,
        val is_current_study: Boolean?,
        val description: String?,
        val candidate: List<Candidate?>
    )

    data class Candidate(
        val name: String
    )

    /**
     * Null when the mutation returns no record.
     */
    data class Data(
        val updateEducation: UpdateEducation?
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "968f50931a12ecf3779a1d1ca83e4866b541d9129f8bf3b3fea7cac7001eef76"

        const val OPERATION_NAME: String = "UpdateEducation"

        /**
         * Field order in this text matches the nested data classes.
         */
        val OPERATION_DOCUMENT: String =
                "mutation UpdateEducation(\$id: String!, \$country_name: String, \$institution: String, \$education_level: String, \$degree: String, \$field_of_study: String, \$start_date: String, \$end_date: String, \$is_current_study: Boolean, \$description: String) { updateEducation(id: \$id, country_name: \$country_name, institution: \$institution, education_level: \$education_level, degree: \$degree, field_of_study: \$field_of_study, start_date: \$start_date, end_date: \$end_date, is_current_study: \$is_current_study, description: \$description) { id country_name institution education_level degree field_of_study start_date end_date is_current_study description candidate { name } } }"
    }
}
