/*
 * Writes the apply-job mutation's variables as JSON, one name per argument, for the request body.
 * Optional arguments are written only when they are Optional.Present, so an absent value leaves
 * the key out entirely. candidate_id, job_id and subdomain are always written. Reading variables
 * back is unsupported and throws.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.ApplyJobMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object ApplyJobMutation_VariablesAdapter : Adapter<ApplyJobMutation> {
  /**
   * Variables only flow out to the server, so any attempt to parse them is rejected.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplyJobMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApplyJobMutation,
  ) {
    // present() unwraps the Optional. This argument uses the non-null StringAdapter, so a present
    // value is written as a plain string.
    if (value.reference_application_id is Optional.Present) {
      writer.name("reference_application_id")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.reference_application_id)
    }
    writer.name("candidate_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
    writer.name("job_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.job_id)
    // status uses NullableStringAdapter, so Present(null) writes an explicit JSON null. That
    // differs from leaving the key out when status is Absent.
    if (value.status is Optional.Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.status)
    }
    writer.name("subdomain")
    StringAdapter.toJson(writer, customScalarAdapters, value.subdomain)
  }
}
