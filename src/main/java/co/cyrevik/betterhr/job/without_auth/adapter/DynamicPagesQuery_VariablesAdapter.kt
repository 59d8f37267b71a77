/*
 * Writes the two required variables of DynamicPagesQuery, country_id and platform, as JSON strings
 * into an object opened by the caller. Reading variables back is not supported and throws
 * IllegalStateException.
 */
package co.cyrevik.betterhr.job.without_auth.adapter

import co.cyrevik.betterhr.job.without_auth.DynamicPagesQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DynamicPagesQuery_VariablesAdapter : Adapter<DynamicPagesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DynamicPagesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DynamicPagesQuery,
  ) {
    // Both keys are written on every call. Neither can be omitted or set to null.
    writer.name("country_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.country_id)
    writer.name("platform")
    StringAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
