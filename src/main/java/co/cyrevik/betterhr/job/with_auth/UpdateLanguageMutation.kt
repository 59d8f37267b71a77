/*
 * Describes the UpdateLanguage GraphQL mutation for the Apollo client. The constructor holds the
 * variables, and the overrides give Apollo the query text, id, name, variable writer and response
 * adapter. serializeVariables sends id, name and proficiency_level through the variables adapter.
 * adapter() then parses the reply into Data, where updateLanguage may be null and each candidate
 * carries only a name.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UpdateLanguageMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UpdateLanguageMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UpdateLanguageMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only id is required; the Optional.Absent defaults let a caller leave name or proficiency_level
 * unset, which is distinct from passing Optional.Present(null).
 */
data class UpdateLanguageMutation(
    val id: String,
    val name: Optional<String?> = Optional.Absent,
    val proficiency_level: Optional<String?> = Optional.Absent,
) : Mutation<UpdateLanguageMutation.Data> {
    data class Candidate(
        val name: String,
    )

    data class UpdateLanguage(
        val id: String?,
        val name: String?,
        val proficiency_level: String?,
        val candidate: List<Candidate>,
    )

    data class Data(
        val updateLanguage: UpdateLanguage?,
    ) : Mutation.Data


    companion object {

        const val OPERATION_ID = "62d23d98dd49b54b2e9d45689a09783f6ff8fc682ecbe86e94ff80030de0002d"

        /**
         * The ${'$'} escapes keep GraphQL variable markers out of Kotlin string templates. The
         * fields selected here must line up with the selections and response adapter.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateLanguage(${'$'}id: String!, ${'$'}name: String, ${'$'}proficiency_level: String) { updateLanguage(id: ${'$'}id, name: ${'$'}name, proficiency_level: ${'$'}proficiency_level) { id name proficiency_level candidate { name } } }"

        const val OPERATION_NAME: String = "UpdateLanguage"
    }

    override fun document(): String = OPERATION_DOCUMENT
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UpdateLanguageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
    override fun adapter(): Adapter<Data> = UpdateLanguageMutation_ResponseAdapter.Data.obj()
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
    )
  .selections(UpdateLanguageMutationSelections.__root)
  .build()

    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
}
