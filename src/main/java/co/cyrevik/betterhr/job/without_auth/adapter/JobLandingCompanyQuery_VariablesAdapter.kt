/*
 * Writes the required company_id variable of JobLandingCompanyQuery into the caller's open JSON
 * object. fromJson always throws IllegalStateException.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.JobLandingCompanyQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object JobLandingCompanyQuery_VariablesAdapter : Adapter<JobLandingCompanyQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobLandingCompanyQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobLandingCompanyQuery,
  ) {
    // company_id is always present and non-null. No Optional handling exists here.
    writer.name("company_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.company_id)
  }
}
