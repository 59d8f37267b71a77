/*
 * Serializes the query's variables into the request's JSON object, and it only writes: reading
 * throws IllegalStateException. page and limit are written on every call. is_paginate and job_ids
 * appear only when their Optional is Present, so Absent leaves the key out while Present(null)
 * writes an explicit null.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchSavedJobsIdsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
object FetchSavedJobsIdsQuery_VariablesAdapter : Adapter<FetchSavedJobsIdsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            FetchSavedJobsIdsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FetchSavedJobsIdsQuery,
    ) {
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, value.page)

        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)

        // present() unwraps the Optional before delegating, and this check keeps Absent values
        // from reaching it.
        if (value.is_paginate is Optional.Present) {
            writer.name("is_paginate")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
                value.is_paginate)
        }

        if (value.job_ids is Optional.Present) {
            writer.name("job_ids")
            // The adapter chain reads from the inside out: a list of nullable strings, with the
            // list itself nullable, wrapped in an Optional. For example, Present(listOf("a",
            // null)) writes ["a",null].
            NullableStringAdapter.list().nullable().present().toJson(writer,
                customScalarAdapters, value.job_ids)
        }
    }
}
