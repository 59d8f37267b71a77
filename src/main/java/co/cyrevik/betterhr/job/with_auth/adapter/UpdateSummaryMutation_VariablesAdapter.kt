/*
 * Writes the variables of UpdateSummaryMutation as JSON name/value pairs into an object that the
 * caller has already opened. Reading them back is refused.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateSummaryMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object UpdateSummaryMutation_VariablesAdapter : Adapter<UpdateSummaryMutation> {
  /**
   * Always throws IllegalStateException, because this adapter only serialises outgoing variables
   * and never parses them.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateSummaryMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSummaryMutation,
  ) {
    // The required id is always written first, and writer.name must come directly before its
    // value.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // If summary is Absent, the key is left out. Present(null) writes "summary": null, so "not
    // sent" and "explicit null" stay distinct in the JSON.
    if (value.summary is Optional.Present) {
      writer.name("summary")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.summary)
    }
  }
}
