/*
 * Serializes the variables of CreateJobViewCountMutation by writing the key input and handing its
 * value to ViewCountInput_InputAdapter, wrapped so that it becomes a nested JSON object; fromJson
 * throws.
 */
package co.cyrevik.betterhr.job.count_log.adapter

import co.cyrevik.betterhr.job.count_log.CreateJobViewCountMutation
import co.cyrevik.betterhr.job.count_log.type.adapter.ViewCountInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateJobViewCountMutation_VariablesAdapter : Adapter<CreateJobViewCountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateJobViewCountMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateJobViewCountMutation,
  ) {
    writer.name("input")
    // Without obj() the inner keys would follow the name input with no enclosing braces, since
    // ViewCountInput_InputAdapter.toJson neither opens nor closes an object itself.
    ViewCountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
