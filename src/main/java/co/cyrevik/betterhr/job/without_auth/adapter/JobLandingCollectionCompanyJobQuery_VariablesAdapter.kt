/*
 * Serialises the single variable of JobLandingCollectionCompanyJobQuery, collection_company_id, as
 * a required JSON string inside the caller's open object. fromJson always throws, because the
 * adapter works in one direction only.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionCompanyJobQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JobLandingCollectionCompanyJobQuery_VariablesAdapter : Adapter<JobLandingCollectionCompanyJobQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobLandingCollectionCompanyJobQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobLandingCollectionCompanyJobQuery,
  ) {
    // Written on every call. StringAdapter accepts no null, so the query must be built with a
    // value.
    writer.name("collection_company_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.collection_company_id)
  }
}
