/*
 * Converts the JSON response of UpdateCertificateMutation to and from Kotlin objects. Data reads
 * the top-level updateCertificate field and delegates the nested object to UpdateCertificate,
 * which reads eight certificate fields. Each reader loops with selectName and uses the matched
 * index into RESPONSE_NAMES to pick the field and its adapter, stopping when no name matches. Keys
 * may therefore arrive in any order, and a repeated key keeps its last value. In
 * UpdateCertificate, only course_name is required; the other fields may be null or missing.
 */
package co.cyrevik.betterhr.job.with_auth.adapter

import co.cyrevik.betterhr.job.with_auth.UpdateCertificateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateCertificateMutation_ResponseAdapter {
  public object Data : Adapter<UpdateCertificateMutation.Data> {
    /**
     * This list holds one name, so only index 0 leads to a read, and any other result ends the
     * loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateCertificate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCertificateMutation.Data {
      // Left null if the response has no updateCertificate key or that key holds JSON null.
      var _updateCertificate: UpdateCertificateMutation.UpdateCertificate? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateCertificate =
              UpdateCertificate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateCertificateMutation.Data(
        updateCertificate = _updateCertificate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCertificateMutation.Data,
    ) {
      // Written even when null, in which case the nullable adapter emits a JSON null.
      writer.name("updateCertificate")
      UpdateCertificate.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateCertificate)
    }
  }

  public object UpdateCertificate : Adapter<UpdateCertificateMutation.UpdateCertificate> {
    /**
     * The position of each name is the index handled in fromJson, so inserting a name here shifts
     * every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "candidate_id",
        "course_name",
        "issuing_organization",
        "issue_date",
        "expire_date",
        "is_expire",
        "credential_url"
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCertificateMutation.UpdateCertificate {
      var _id: String? = null
      var _candidate_id: String? = null
      var _course_name: String? = null
      var _issuing_organization: String? = null
      var _issue_date: String? = null
      var _expire_date: String? = null
      // is_expire is the only Boolean field, so it goes through the nullable boolean adapter
      // instead of a string adapter.
      var _is_expire: Boolean? = null
      var _credential_url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _candidate_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // course_name uses the non-null StringAdapter, so a JSON null for it fails while
          // reading.
          2 -> _course_name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _issuing_organization = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _issue_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _expire_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _is_expire = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _credential_url = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without course_name leaves _course_name null, and the !! throws
      // NullPointerException. Every other missing field simply becomes null.
      return UpdateCertificateMutation.UpdateCertificate(
        id = _id,
        candidate_id = _candidate_id,
        course_name = _course_name!!,
        issuing_organization = _issuing_organization,
        issue_date = _issue_date,
        expire_date = _expire_date,
        is_expire = _is_expire,
        credential_url = _credential_url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCertificateMutation.UpdateCertificate,
    ) {
      // Every field is always written, in RESPONSE_NAMES order, and null fields are written as
      // JSON null.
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
}
