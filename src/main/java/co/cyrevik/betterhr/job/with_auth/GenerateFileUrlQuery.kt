/*
 * Describes a GraphQL query that exchanges a file id for a temporary URL. The request carries one
 * required id variable, written by the variables adapter. The response adapter reads the reply
 * into Data, which wraps GenerateTemporaryFileUrl, whose temporary_url is declared non-null.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.GenerateFileUrlQuery_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.GenerateFileUrlQuery_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.GenerateFileUrlQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class GenerateFileUrlQuery(
    val id: String,
) : Query<GenerateFileUrlQuery.Data> {
    
    override fun id(): String = OPERATION_ID
    
    override fun document(): String = OPERATION_DOCUMENT
    
    override fun name(): String = OPERATION_NAME
    
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GenerateFileUrlQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
    
    override fun adapter(): Adapter<Data> = GenerateFileUrlQuery_ResponseAdapter.Data.obj()
    
    /**
     * Starts at the schema's Query type and attaches the selection set for
     * generateTemporaryFileUrl, so it should list the same fields as OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = co.cyrevik.betterhr.job.with_auth.type.Query.type,
    )
        .selections(selections = GenerateFileUrlQuerySelections.__root)
        .build()
    
    data class Data(
        val generateTemporaryFileUrl: GenerateTemporaryFileUrl,
    ) : Query.Data

    data class GenerateTemporaryFileUrl(
        val temporary_url: String,
    )
    
    companion object {
        const val OPERATION_ID: String =
            "f7f9e515b6718bca4586b0a4087d1873d30bc2953bb46e947f504913661efa7f"
        
        /**
         * The id argument is declared String!, which matches the non-null id property, so every
         * instance of this class supplies a value for it.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GenerateFileUrl(${'$'}id: String!) { generateTemporaryFileUrl(id: ${'$'}id) { temporary_url } }"
        
        const val OPERATION_NAME: String = "GenerateFileUrl"
    }
}
