/*
 * Describes one GraphQL query that fetches a user's saved-job entries, pairing the query text,
 * name and id with adapters that write its variables and read its response. The Apollo runtime
 * takes document(), name() and id() to build the request, calls serializeVariables to send page,
 * limit and the two optional filters, then uses adapter() to parse the returned JSON into Data,
 * SaveJobs and Data1. rootField() describes the same response shape through its selection set.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.FetchSavedJobsIdsQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.FetchSavedJobsIdsQuery_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.FetchSavedJobsIdsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class FetchSavedJobsIdsQuery(
    val page: Int,
    val limit: Int,
    val is_paginate: Optional<Boolean?> = Optional.Absent,
    val job_ids: Optional<List<String?>?> = Optional.Absent,
) : Query<FetchSavedJobsIdsQuery.Data> {
    
    override fun id(): String = OPERATION_ID
    
    override fun document(): String = OPERATION_DOCUMENT
    
    override fun name(): String = OPERATION_NAME
    
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FetchSavedJobsIdsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
    
    override fun adapter(): Adapter<Data> = FetchSavedJobsIdsQuery_ResponseAdapter.Data.obj()
    
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = co.cyrevik.betterhr.job.with_auth.type.Query.type,
    )
        .selections(selections = FetchSavedJobsIdsQuerySelections.__root)
        .build()
    
    data class Data(
        val saveJobs: SaveJobs,
    ) : Query.Data

    data class SaveJobs(
        val data: List<Data1>,
    )

    /**
     * Both fields are nullable, so an entry may hold an id without a job_id, or neither.
     */
    data class Data1(
        val id: String?,
        val job_id: String?,
    )
    
    companion object {
        const val OPERATION_ID: String =
            "c211e63a4c6d0b0cd3177317d6c6892068d9478d18d9fa20cd9ad8a6d9f6761e"
        
        /**
         * A getter builds the string on each access, and each ${'$'} yields a literal dollar sign
         * for the GraphQL variable names.
         */
        val OPERATION_DOCUMENT: String
            get() = "query FetchSavedJobsIds(${'$'}page: Int!, ${'$'}limit: Int!, ${'$'}is_paginate: Boolean, ${'$'}job_ids: [String]) { saveJobs(page: ${'$'}page, limit: ${'$'}limit, is_paginate: ${'$'}is_paginate, job_ids: ${'$'}job_ids) { data { id job_id } } }"
        
        const val OPERATION_NAME: String = "FetchSavedJobsIds"
    }
}
