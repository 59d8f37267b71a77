/*
 * Serializes the variables of ResponseAssignmentMutation into the request JSON as one name/value
 * pair per variable, in a fixed order. Most variables are Optional. Only those wrapped in
 * Optional.Present are written, so an absent variable is left out of the request, while
 * Present(null) sends an explicit null. The attachments and subdomain variables are always written
 * with StringAdapter. The adapter only writes, and any attempt to read variables back is rejected.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.ResponseAssignmentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

internal object ResponseAssignmentMutation_VariablesAdapter : Adapter<ResponseAssignmentMutation> {
  /**
   * Variables are only sent and never parsed, so reading them always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseAssignmentMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseAssignmentMutation) {
    // The Present check decides whether the key appears at all, and present() then unwraps the
    // value and writes it, null included.
    if (value.candidate_id is Optional.Present) {
      writer.name("candidate_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.candidate_id)
    }
    if (value.cms_job_id is Optional.Present) {
      writer.name("cms_job_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cms_job_id)
    }
    if (value.parent_id is Optional.Present) {
      writer.name("parent_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.parent_id)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.summited_date is Optional.Present) {
      writer.name("summited_date")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.summited_date)
    }
    if (value.candidate_description is Optional.Present) {
      writer.name("candidate_description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.candidate_description)
    }
    if (value.end_time is Optional.Present) {
      writer.name("end_time")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.end_time)
    }
    // There is no Present check here, so attachments is always sent and passed to StringAdapter as
    // a non-null String.
    writer.name("attachments")
    StringAdapter.toJson(writer, customScalarAdapters, value.attachments)

    writer.name("subdomain")
    StringAdapter.toJson(writer, customScalarAdapters, value.subdomain)

    // This follows the same rule as the earlier optional variables, but it is written after
    // subdomain.
    if (value.reference_application_id is Optional.Present) {
      writer.name("reference_application_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reference_application_id)
    }
  }
}
