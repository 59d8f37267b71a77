/*
 * Converts the JSON response of the saved-job-ids query to and from Kotlin objects in three nested
 * levels: the top level holds one saveJobs object, saveJobs holds a data array, and each array
 * item carries id and job_id strings. Each fromJson stores values while selectName matches one of
 * that level's RESPONSE_NAMES and stops at the first other result, then builds the object. Each
 * toJson writes its names in a fixed order. Nested levels go through obj() and list(), which add
 * the object and array delimiters, so each adapter handles only its own name/value pairs.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.FetchSavedJobsIdsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
object FetchSavedJobsIdsQuery_ResponseAdapter {
    object Data : Adapter<FetchSavedJobsIdsQuery.Data> {
        /**
         * These are the names matched by selectName, and the position of each name is the when
         * branch that reads it, so reordering this list means reordering the branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("saveJobs")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FetchSavedJobsIdsQuery.Data {
            var saveJobs: FetchSavedJobsIdsQuery.SaveJobs? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> saveJobs = SaveJobs.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // saveJobs is required: if the response never contained it, the variable is still null
            // and the !! throws NullPointerException instead of building Data.
            return FetchSavedJobsIdsQuery.Data(
                saveJobs = saveJobs!!
            )
        }

        /**
         * This writes only the name/value pair. The caller opens and closes the enclosing object,
         * as obj() does for the nested levels.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: FetchSavedJobsIdsQuery.Data,
        ) {
            writer.name("saveJobs")
            SaveJobs.obj().toJson(writer, customScalarAdapters, value.saveJobs)
        }
    }

    object SaveJobs : Adapter<FetchSavedJobsIdsQuery.SaveJobs> {
        val RESPONSE_NAMES: List<String> = listOf("data")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FetchSavedJobsIdsQuery.SaveJobs {
            var data: List<FetchSavedJobsIdsQuery.Data1>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies Data1 wrapped in obj() to each
                    // element, giving one Data1 per array item in array order.
                    0 ->
                            data = Data1.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FetchSavedJobsIdsQuery.SaveJobs(
                data = data!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: FetchSavedJobsIdsQuery.SaveJobs,
        ) {
            writer.name("data")
            Data1.obj().list().toJson(writer, customScalarAdapters, value.data)
        }
    }

    object Data1 : Adapter<FetchSavedJobsIdsQuery.Data1> {
        val RESPONSE_NAMES: List<String> = listOf("id", "job_id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                FetchSavedJobsIdsQuery.Data1 {
            var id: String? = null
            var job_id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both fields use the nullable adapter and stay null when absent, so unlike
                    // the outer levels an item with no id or job_id still builds.
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> job_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FetchSavedJobsIdsQuery.Data1(
                id = id,
                job_id = job_id
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: FetchSavedJobsIdsQuery.Data1,
        ) {
            // Null values are written as JSON null rather than skipped, so both names appear in
            // every written item.
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("job_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.job_id)
        }
    }
}
