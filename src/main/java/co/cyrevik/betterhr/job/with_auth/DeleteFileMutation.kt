/*
 * Sends the deleteFile GraphQL mutation through the Apollo runtime and reads back a status flag
 * with the result's __typename. The constructor's id becomes the $id variable in
 * serializeVariables, and adapter() parses the reply into Data. rootField() binds the selections
 * to the schema's Mutation type. id(), name() and document() return companion constants shared by
 * every instance.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.DeleteFileMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.DeleteFileMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.DeleteFileMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteFileMutation(
        val id: kotlin.String
) : Mutation<DeleteFileMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes this instance's id as the $id variable, which the document types as the non-null
        // String!.
        DeleteFileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = DeleteFileMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
        ) 
        .selections(selections = DeleteFileMutationSelections.__root)
        .build()
    }

    /**
     * deleteFile is nullable, so a reply with no result gives null here instead of a DeleteFile
     * object.
     */
    data class Data(
        val deleteFile: DeleteFile?
    ) : Mutation.Data

    data class DeleteFile(
        val status: kotlin.Boolean?,
        val __typename: kotlin.String
    )

    companion object {
        const val OPERATION_ID: String = "f57f927491364ad6a7cf9b1575a4ea049e398a36a57cc90a46751bcf96419372"

        val OPERATION_DOCUMENT: String
            get() =
                "mutation DeleteFile(${'$'}id: String!) { deleteFile(id: ${'$'}id) { status __typename } }"

        const val OPERATION_NAME: String = "DeleteFile"
    }
}
