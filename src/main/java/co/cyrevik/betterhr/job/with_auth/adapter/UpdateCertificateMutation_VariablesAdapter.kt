/*
 * Serializes the variables of UpdateCertificateMutation into JSON; parsing them is not supported
 * and throws. toJson writes the required id first, then each of six optional fields in a fixed
 * order, but only when that field holds Optional.Present. Five of these fields are strings and
 * is_expire is a Boolean. Each is written through present() over a nullable adapter, so
 * Present(null) becomes an explicit JSON null. The caller must have opened the surrounding JSON
 * object before calling.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateCertificateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object UpdateCertificateMutation_VariablesAdapter : Adapter<UpdateCertificateMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCertificateMutation {
    // Variables are only written, never read, so any call here throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCertificateMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // For example, with only course_name set to Present("X"), the output holds id and course_name
    // and nothing else.
    if (value.course_name is Optional.Present) {
      writer.name("course_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.course_name)
    }
    if (value.issuing_organization is Optional.Present) {
      writer.name("issuing_organization")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.issuing_organization)
    }
    if (value.issue_date is Optional.Present) {
      writer.name("issue_date")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.issue_date)
    }
    if (value.expire_date is Optional.Present) {
      writer.name("expire_date")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.expire_date)
    }
    if (value.is_expire is Optional.Present) {
      writer.name("is_expire")
      // This is the Boolean counterpart of the string adapters: Present(true) writes true, and
      // Present(null) writes null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.is_expire)
    }
    if (value.credential_url is Optional.Present) {
      writer.name("credential_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.credential_url)
    }
  }
}
