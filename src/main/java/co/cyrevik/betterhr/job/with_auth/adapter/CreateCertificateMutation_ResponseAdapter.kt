/*
 * Converts the JSON response of the createCertificate mutation to and from
 * CreateCertificateMutation.Data and its nested CreateCertificate record. Data.fromJson handles
 * the single createCertificate key and delegates the nested object to CreateCertificate through
 * obj().nullable(). CreateCertificate reads eight fields, matched by their index in
 * RESPONSE_NAMES, into local variables and builds the record once the object's keys are exhausted.
 * In the other direction, toJson writes all eight fields in list order. Neither toJson opens or
 * closes the surrounding JSON object; that is left to the caller or the obj() wrapper.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.CreateCertificateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CreateCertificateMutation_ResponseAdapter {
  public object CreateCertificate: Adapter<CreateCertificateMutation.CreateCertificate> {
    /**
     * Each when branch in fromJson is numbered by a name's position here. For example, "is_expire"
     * is 6 and "credential_url" is 7. Reordering or inserting names requires renumbering the
     * branches to match.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("id", "candidate_id", "course_name", "issuing_organization", "issue_date",
        "expire_date", "is_expire", "credential_url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCertificateMutation.CreateCertificate {
      var id: String? = null
      var candidate_id: String? = null
      var course_name: String? = null
      var issuing_organization: String? = null
      var issue_date: String? = null
      var expire_date: String? = null
      var is_expire: Boolean? = null
      var credential_url: String? = null
      // Keys are accepted in any order. Any selectName result outside 0..7 breaks the loop and
      // goes on to building the record.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> candidate_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Among the eight fields, only course_name is read with the non-null StringAdapter.
          2 -> course_name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> issuing_organization = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> issue_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> expire_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // is_expire is the only boolean field; the rest are decoded as nullable strings,
          // including the two dates.
          6 -> is_expire = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> credential_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If course_name was missing or null, course_name!! throws NullPointerException. The other
      // seven fields fall back to null when their key never appeared.
      return CreateCertificateMutation.CreateCertificate(
          id = id,
          candidate_id = candidate_id,
          course_name = course_name!!,
          issuing_organization = issuing_organization,
          issue_date = issue_date,
          expire_date = expire_date,
          is_expire = is_expire,
          credential_url = credential_url
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCertificateMutation.CreateCertificate,
    ) {
      // All eight names are written, even when the value is null, so the output always carries the
      // full field set.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("candidate_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidate_id)
      writer.name("course_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.course_name)
      writer.name("issuing_organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.issuing_organization)
      writer.name("issue_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.issue_date)
      writer.name("expire_date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expire_date)
      writer.name("is_expire")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_expire)
      writer.name("credential_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.credential_url)
    }
  }

  public object Data: Adapter<CreateCertificateMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createCertificate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCertificateMutation.Data {
      var createCertificate: CreateCertificateMutation.CreateCertificate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() brackets the nested read with begin/end object calls, and nullable() returns
          // null for a JSON null.
          0 -> createCertificate = CreateCertificate.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateCertificateMutation.Data(
          createCertificate = createCertificate
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCertificateMutation.Data,
    ) {
      writer.name("createCertificate")
      // The value goes through the same obj().nullable() chain as in fromJson, so a null
      // createCertificate is written as a JSON null.
      CreateCertificate.obj().nullable().toJson(writer, customScalarAdapters,
          value.createCertificate)
    }
  }
}
