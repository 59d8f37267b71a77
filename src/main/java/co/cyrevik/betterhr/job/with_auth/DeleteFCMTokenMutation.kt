/*
 * Sends the deleteFcmToken GraphQL mutation through the Apollo runtime and reads back the id it
 * returns. serializeVariables writes the constructor's id as the $id variable, adapter() parses
 * the reply into Data, and rootField() binds the selections to the schema's Mutation type. id(),
 * name() and document() return companion constants, so every instance shares them and only the
 * variable differs.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.DeleteFCMTokenMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.DeleteFCMTokenMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.DeleteFCMTokenMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteFCMTokenMutation(
        val id: kotlin.String
) : Mutation<DeleteFCMTokenMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes this instance's id as the $id variable declared in OPERATION_DOCUMENT, which the
        // document types as String!.
        DeleteFCMTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = DeleteFCMTokenMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
        ) 
        .selections(selections = DeleteFCMTokenMutationSelections.__root)
        .build()
    }

    /**
     * Both deleteFcmToken and its id are nullable, so a successful reply can still carry no token
     * and callers must check each level.
     */
    data class Data(
        val deleteFcmToken: DeleteFcmToken?
    ) : Mutation.Data

    data class DeleteFcmToken(
        val id: kotlin.String?
    )

    companion object {
        const val OPERATION_ID: String = "86aceb5fd993c60facca89cfcc31d0d5a05f117faaf50bbcd453ce8203882081"

        val OPERATION_DOCUMENT: String
            get() =
                "mutation DeleteFCMToken(${'$'}id: String!) { deleteFcmToken(id: ${'$'}id) { id } }"

        const val OPERATION_NAME: String = "DeleteFCMToken"
    }
}
