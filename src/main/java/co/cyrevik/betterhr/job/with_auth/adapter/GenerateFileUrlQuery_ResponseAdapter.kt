/*
 * Converts the JSON response of the temporary-file-URL query to and from Kotlin objects: a
 * top-level generateTemporaryFileUrl object that holds one temporary_url string. Data reads or
 * writes the outer field and hands the nested value to GenerateTemporaryFileUrl through obj(),
 * which opens and closes the inner JSON object. Each fromJson stores values while selectName
 * matches its RESPONSE_NAMES and stops at the first other result.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.GenerateFileUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
object GenerateFileUrlQuery_ResponseAdapter {
    object Data : Adapter<GenerateFileUrlQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("generateTemporaryFileUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GenerateFileUrlQuery.Data {
            var generateTemporaryFileUrl: GenerateFileUrlQuery.GenerateTemporaryFileUrl? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> generateTemporaryFileUrl =
                        GenerateTemporaryFileUrl.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The outer field is required: if it never appeared, the !! throws
            // NullPointerException rather than returning Data.
            return GenerateFileUrlQuery.Data(
                generateTemporaryFileUrl = generateTemporaryFileUrl!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GenerateFileUrlQuery.Data,
        ) {
            // This writes only the name/value pair, and the caller supplies the enclosing object's
            // delimiters.
            writer.name("generateTemporaryFileUrl")
            GenerateTemporaryFileUrl.obj().toJson(writer, customScalarAdapters,
                    value.generateTemporaryFileUrl)
        }
    }

    object GenerateTemporaryFileUrl : Adapter<GenerateFileUrlQuery.GenerateTemporaryFileUrl> {
        val RESPONSE_NAMES: List<String> = listOf("temporary_url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GenerateFileUrlQuery.GenerateTemporaryFileUrl {
            var temporary_url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is the non-nullable string adapter, so this field expects a
                    // string and not null. If the name is missing entirely, the !! below throws
                    // NullPointerException.
                    0 -> temporary_url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GenerateFileUrlQuery.GenerateTemporaryFileUrl(
                temporary_url = temporary_url!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GenerateFileUrlQuery.GenerateTemporaryFileUrl,
        ) {
            writer.name("temporary_url")
            // temporary_url is non-null in the model, so it is always written as a string.
            StringAdapter.toJson(writer, customScalarAdapters, value.temporary_url)
        }
    }
}
