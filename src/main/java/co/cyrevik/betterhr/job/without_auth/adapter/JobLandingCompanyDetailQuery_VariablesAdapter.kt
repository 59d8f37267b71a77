/*
 * Writes the required company_id variable of JobLandingCompanyDetailQuery as a JSON string.
 * Parsing throws, because variables are output-only.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingCompanyDetailQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JobLandingCompanyDetailQuery_VariablesAdapter : Adapter<JobLandingCompanyDetailQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobLandingCompanyDetailQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobLandingCompanyDetailQuery,
  ) {
    // For the same id, this produces the same JSON as JobLandingCompanyQuery_VariablesAdapter, for
    // example "company_id": "c1".
    writer.name("company_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.company_id)
  }
}
