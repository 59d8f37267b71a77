/*
 * Serializes the one required variable of DeleteFCMTokenMutation under the key id; reading it back
 * from JSON is refused.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.DeleteFCMTokenMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteFCMTokenMutation_VariablesAdapter : Adapter<DeleteFCMTokenMutation> {
  /**
   * Parsing a DeleteFCMTokenMutation through this adapter always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteFCMTokenMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteFCMTokenMutation,
  ) {
    // The writer must already be inside an object, since toJson writes a name without opening one.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
