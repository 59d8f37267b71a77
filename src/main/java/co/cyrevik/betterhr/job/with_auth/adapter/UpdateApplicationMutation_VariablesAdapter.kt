/*
 * Serializes the four required string variables of UpdateApplicationMutation in a fixed order into
 * an object opened by the caller; none can be omitted or null, and reading from JSON throws.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateApplicationMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateApplicationMutation_VariablesAdapter : Adapter<UpdateApplicationMutation> {
  /**
   * This adapter never builds an UpdateApplicationMutation from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateApplicationMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateApplicationMutation,
  ) {
    // Keys come out as id, status, application_date, application_title; the date is sent as
    // whatever string the caller holds.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("status")
    StringAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("application_date")
    StringAdapter.toJson(writer, customScalarAdapters, value.application_date)
    writer.name("application_title")
    StringAdapter.toJson(writer, customScalarAdapters, value.application_title)
  }
}
