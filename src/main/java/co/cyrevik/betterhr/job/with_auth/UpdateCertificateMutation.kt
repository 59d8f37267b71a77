/*
 * Describes an Apollo GraphQL mutation that updates one certificate by id and returns its stored
 * fields. The constructor's properties are the operation variables, which serializeVariables hands
 * to a variables adapter. adapter() parses the response JSON into Data, whose updateCertificate
 * holds the result. id(), document() and name() return the companion constants, and rootField()
 * describes the response's selection tree under the Mutation type.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.UpdateCertificateMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.UpdateCertificateMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.UpdateCertificateMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only id is required and every other variable defaults to Optional.Absent, so a caller passes
 * just the fields to change, e.g. UpdateCertificateMutation(id = "c1", is_expire =
 * Optional.Present(true)); Absent leaves a variable out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
data class UpdateCertificateMutation(
    val id: String,
    val course_name: Optional<String?> = Optional.Absent,
    val issuing_organization: Optional<String?> = Optional.Absent,
    val issue_date: Optional<String?> = Optional.Absent,
    val expire_date: Optional<String?> = Optional.Absent,
    val is_expire: Optional<Boolean?> = Optional.Absent,
    val credential_url: Optional<String?> = Optional.Absent
) : Mutation<UpdateCertificateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateCertificateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateCertificateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  ).selections(UpdateCertificateMutationSelections.__root).build()

  /**
   * updateCertificate is nullable, so callers must handle a response with no certificate object.
   */
  data class Data(
    val updateCertificate: UpdateCertificate?
  ) : Mutation.Data

  /**
   * Only course_name is non-nullable here; all other returned fields may be null.
   */
  data class UpdateCertificate(
    val id: String?,
    val candidate_id: String?,
    val course_name: String,
    val issuing_organization: String?,
    val issue_date: String?,
    val expire_date: String?,
    val is_expire: Boolean?,
    val credential_url: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "6e9f89b89431f2f80105ef9b714f75c42be34dfc53fbe0f863a685b1e8f5d88b"

    /**
     * Must stay in step with the constructor properties and UpdateCertificate fields, and the
     * backslashes stop Kotlin string templating so "$id" reaches the server literally.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UpdateCertificate(\$id: String!, \$course_name: String, \$issuing_organization: String, \$issue_date: String, \$expire_date: String, \$is_expire: Boolean, \$credential_url: String) { updateCertificate(id: \$id, course_name: \$course_name, issuing_organization: \$issuing_organization, issue_date: \$issue_date, expire_date: \$expire_date, is_expire: \$is_expire, credential_url: \$credential_url) { id candidate_id course_name issuing_organization issue_date expire_date is_expire credential_url } }"

    const val OPERATION_NAME: String = "UpdateCertificate"
  }
}
