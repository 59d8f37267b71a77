/*
 * Serializes the variables of FetchJobFileURLQuery into JSON by writing its one required string
 * variable under the key id, and refuses to read them back.
 */
package co.cyrevik.betterhr.job.ats_with_auth.adapter

import co.cyrevik.betterhr.job.ats_with_auth.FetchJobFileURLQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FetchJobFileURLQuery_VariablesAdapter : Adapter<FetchJobFileURLQuery> {
  /**
   * The adapter is write-only, so any attempt to read this type from JSON fails at once with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchJobFileURLQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchJobFileURLQuery,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
