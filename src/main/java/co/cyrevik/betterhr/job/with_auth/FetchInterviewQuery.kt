/*
 * Describes a GraphQL query that fetches upcoming interviews, taking a required limit and an
 * optional updated_at filter. The Apollo runtime sends it using document(), id() and name(), and
 * writes the two variables through serializeVariables. It then uses adapter() and rootField() to
 * turn the JSON reply into Data.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.FetchInterviewQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.FetchInterviewQuery_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.FetchInterviewQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FetchInterviewQuery(
    val limit: Int,
    val updated_at: Optional<String?> = Optional.Absent,
) : Query<FetchInterviewQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        FetchInterviewQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
            this)

    override fun adapter(): Adapter<Data> = FetchInterviewQuery_ResponseAdapter.Data.obj()

    /**
     * The root is typed as the schema's Query type with the generated selection tree. Apollo uses
     * this tree when reading or writing this response in its cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        co.cyrevik.betterhr.job.with_auth.type.Query.type).selections(FetchInterviewQuerySelections.__root)
        .build()

    companion object {
        const val OPERATION_ID = "8cfd6387354ea5da8098e241b8df36039fecc4c6b922c42e038d7f6c1eb9fb87"

        const val OPERATION_NAME = "FetchInterview"

        // The ${'$'} template emits a literal dollar sign, so the GraphQL variable names are not
        // taken as Kotlin string templates.
        val OPERATION_DOCUMENT: String

            get() =
                    "query FetchInterview(${'$'}limit: Int!, ${'$'}updated_at: String) { upcomingInterviews(limit: ${'$'}limit, updated_at: ${'$'}updated_at) { id candidate_id reference_notification_id job_id interview_type interview_round interview_date interview_start_time interview_end_time updated_at } }"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The list itself is never null, but any element in it may be null.
     */
    data class Data(
        val upcomingInterviews: List<UpcomingInterview?>,
    ) : Query.Data

    data class UpcomingInterview(
        val id: String?,
        val candidate_id: String?,
        val reference_notification_id: String?,
        val job_id: String?,
        val interview_type: String?,
        val interview_round: String?,
        val interview_date: String?,
        val interview_start_time: String?,
        val interview_end_time: String?,
        val updated_at: String?,
    )
}
