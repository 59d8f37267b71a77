/*
 * Defines a GraphQL query, built on Apollo Kotlin's Query interface, that fetches notification
 * inbox entries together with a total count. The constructor properties are the operation
 * variables, and serializeVariables hands this instance to the generated variables adapter.
 * adapter() parses the response into Data, which wraps NotificationsWithCount and its list of
 * Data1 rows. document(), id() and name() return the companion constants, and rootField()
 * describes the selection tree under the response root.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.FetchInboxWithCountQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.FetchInboxWithCountQuery_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.FetchInboxWithCountQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The optional variables default to Absent, which Apollo keeps distinct from Present(null). limit
 * has no default because the document declares $limit as Int!.
 */
data class FetchInboxWithCountQuery(
    val status: Optional<List<String?>?> = Optional.Absent,
    val search: Optional<String?> = Optional.Absent,
    val updated_at: Optional<String?> = Optional.Absent,
    val limit: Int
) : Query<FetchInboxWithCountQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        FetchInboxWithCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = FetchInboxWithCountQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed as the schema's Query type, and its child fields come
     * from the generated selections.
     */
    override fun rootField(): CompiledField  = CompiledField.Builder(
        name = "data",
        type = co.cyrevik.betterhr.job.with_auth.type.Query.type
    )
    .selections(FetchInboxWithCountQuerySelections.__root)
    .build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    data class Data(
        val notificationsWithCount: NotificationsWithCount
    ) : Query.Data

    /**
     * total_count is read as a nullable String, not a number, so callers must parse it themselves.
     */
    data class NotificationsWithCount(
        val total_count: String?,
        val data: List<Data1?>?
    ) {
        /**
         * Drops null rows and keeps the order, so [a, null, b] becomes [a, b]. It returns null,
         * not an empty list, when data itself is null.
         */
        fun dataFilterNotNull(): List<Data1>? = data?.filterNotNull()
    }

    data class Data1(
        val id: String?,
        val candidate_id: String?,
        val reference_id: String?,
        val job_id: String?,
        val title: String?,
        val status: String?,
        val noti_type: String?,
        val updated_at: String?,
        val sender_name: String?,
        val sender_position: String?,
        val reference_application_id: String?,
        val offer_link: String?,
        val company_logo: String?,
        val company_name: String?
    )

    companion object {
        const val OPERATION_ID: String = "288b382c6fce29996faea7f48663c285fe175a4e905c7a9cfc8a5b98e0e9fd67"

        const val OPERATION_NAME: String = "FetchInboxWithCount"

        /**
         * ${'$'} emits a literal dollar sign so that Kotlin does not read $status as a string
         * template. The variable names and selected fields here must match the constructor
         * parameters and the Data1 properties.
         */
        val OPERATION_DOCUMENT: String
            get() = "query FetchInboxWithCount(${'$'}status: [String], ${'$'}search: String, ${'$'}updated_at: String, ${'$'}limit: Int!) { notificationsWithCount(status: ${'$'}status, search: ${'$'}search, updated_at: ${'$'}updated_at, limit: ${'$'}limit) { total_count data { id candidate_id reference_id job_id title status noti_type updated_at sender_name sender_position reference_application_id offer_link company_logo company_name } } }"
    }
}
