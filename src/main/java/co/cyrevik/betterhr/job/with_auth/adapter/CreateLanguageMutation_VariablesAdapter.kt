/*
 * Writes the variables of CreateLanguageMutation (name, proficiency_level and candidate_id) into a
 * variables object the caller has opened, and refuses to read them back. Each is a nullable string
 * wrapped in Optional, and only Present ones are written, in that order.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateLanguageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object CreateLanguageMutation_VariablesAdapter : Adapter<CreateLanguageMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateLanguageMutation {
    // Input variables are never parsed, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateLanguageMutation,
  ) {
    // An Absent name omits the key. Present(null) writes "name":null, and Present("English")
    // writes "name":"English".
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.proficiency_level is Optional.Present) {
      writer.name("proficiency_level")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.proficiency_level)
    }
    if (value.candidate_id is Optional.Present) {
      writer.name("candidate_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.candidate_id)
    }
  }
}
