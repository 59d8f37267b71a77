/*
 * Describes the updateNotification GraphQL mutation for Apollo: it sends a notification id with
 * optional status and is_signed and reads back only the id. serializeVariables writes the
 * constructor values through the variables adapter. adapter() decodes the reply into Data.
 * rootField exposes the same selection as a field tree under the Mutation type.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UpdateNotificationMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UpdateNotificationMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UpdateNotificationMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only id must be supplied. Leaving status or is_signed as Optional.Absent differs from
 * Optional.Present(null), which carries an explicit null.
 */
data class UpdateNotificationMutation(
    val id: String,
    val status: Optional<String?> = Optional.Absent,
    val is_signed: Optional<Boolean?> = Optional.Absent,
) : Mutation<UpdateNotificationMutation.Data> {
    /**
     * The document selects only id, so adding a field here also needs the document text,
     * selections and adapter changed together.
     */
    data class UpdateNotification(
        val id: String?,
    )

    data class Data(
        val updateNotification: UpdateNotification?,
    ) : Mutation.Data


    companion object {

        const val OPERATION_ID = "9f96249349f511d45c848e6830169f3a547ecbd599657c77256211313d63e362"

        val OPERATION_DOCUMENT: String
            get() = "mutation updateNotification(${'$'}id: String!, ${'$'}status: String, ${'$'}is_signed: Boolean) { updateNotification(id: ${'$'}id, status: ${'$'}status, is_signed: ${'$'}is_signed) { id } }"

        /**
         * name() returns this value; it starts in lowercase, matching the operation name written
         * in the document text.
         */
        const val OPERATION_NAME: String = "updateNotification"
    }

    override fun document(): String = OPERATION_DOCUMENT
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UpdateNotificationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
    override fun adapter(): Adapter<Data> = UpdateNotificationMutation_ResponseAdapter.Data.obj()
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
    )
  .selections(UpdateNotificationMutationSelections.__root)
  .build()

    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
}
