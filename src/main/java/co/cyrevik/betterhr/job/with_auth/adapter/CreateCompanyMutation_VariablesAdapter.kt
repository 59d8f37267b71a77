/*
 * Serializes the variables of CreateCompanyMutation: name and candidate_id are required strings,
 * while file_id is optional and may also be sent as an explicit null; reading from JSON throws.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateCompanyMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CreateCompanyMutation_VariablesAdapter : Adapter<CreateCompanyMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCompanyMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCompanyMutation,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("candidate_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
    // There are three cases: Absent omits file_id, Present("f1") writes "file_id":"f1", and
    // Present(null) writes "file_id":null through NullableStringAdapter, so "not given" and "null"
    // produce different JSON.
    if (value.file_id is Optional.Present) {
      writer.name("file_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.file_id)
    }
  }
}
