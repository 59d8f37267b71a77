/*
 * Writes the required page_id variable of JobLandingSectionsQuery as a JSON string. fromJson
 * always throws, because variables are only sent.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingSectionsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JobLandingSectionsQuery_VariablesAdapter : Adapter<JobLandingSectionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobLandingSectionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobLandingSectionsQuery,
  ) {
    // page_id must be a non-null String. There is no Optional path for it.
    writer.name("page_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.page_id)
  }
}
