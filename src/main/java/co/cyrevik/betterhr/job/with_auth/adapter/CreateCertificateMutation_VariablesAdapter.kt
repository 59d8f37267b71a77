/*
 * Serializes the variables of CreateCertificateMutation into JSON for sending. Only toJson does
 * real work: each of the seven variables is written only when it is Optional.Present. An Absent
 * variable leaves no key in the output, while Present(null) writes the key with an explicit null.
 * Like the response adapters, it writes only name/value pairs inside an object that the caller
 * opens and closes.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateCertificateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object CreateCertificateMutation_VariablesAdapter: Adapter<CreateCertificateMutation> {
  /**
   * Variables only flow out to the server, so reading them back always fails with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCertificateMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateCertificateMutation,
  ) {
    // Checking the Optional before writing the name keeps an Absent variable from producing a
    // dangling key with no value.
    if (value.candidate_id is Optional.Present) {
      writer.name("candidate_id")
      // present() unwraps the Present value and passes it to NullableStringAdapter, which accepts
      // a null inside it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.candidate_id)
    }

    if (value.course_name is Optional.Present) {
      writer.name("course_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.course_name)
    }

    if (value.issuing_organization is Optional.Present) {
      writer.name("issuing_organization")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.issuing_organization)
    }

    if (value.issue_date is Optional.Present) {
      writer.name("issue_date")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.issue_date)
    }

    if (value.expire_date is Optional.Present) {
      writer.name("expire_date")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.expire_date)
    }

    if (value.is_expire is Optional.Present) {
      writer.name("is_expire")
      // is_expire is the one variable encoded with NullableBooleanAdapter; the others are nullable
      // strings.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_expire)
    }

    if (value.credential_url is Optional.Present) {
      writer.name("credential_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.credential_url)
    }
  }
}
