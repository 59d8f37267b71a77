/*
 * Defines one GraphQL mutation that creates a certificate record and reads back all of its fields.
 * The constructor holds the seven input variables. serializeVariables passes this instance to the
 * generated variables adapter, adapter() returns the parser that turns the response into Data, and
 * rootField() gives the selection tree under the "data" root. id(), document() and name() return
 * the companion constants, so the variables declared in the document text must stay in step with
 * the constructor properties.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.CreateCertificateMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.CreateCertificateMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.CreateCertificateMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("LocalVariableName")
data class CreateCertificateMutation(
  val candidate_id: Optional<String?> = Optional.Absent,
  val course_name: Optional<String?> = Optional.Absent,
  val issuing_organization: Optional<String?> = Optional.Absent,
  val issue_date: Optional<String?> = Optional.Absent,
  val expire_date: Optional<String?> = Optional.Absent,
  val is_expire: Optional<Boolean?> = Optional.Absent,
  val credential_url: Optional<String?> = Optional.Absent,
) : Mutation<CreateCertificateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateCertificateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)


  override fun adapter(): Adapter<Data> = CreateCertificateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  ).selections(CreateCertificateMutationSelections.__root).build()

  /**
   * These are the response fields in the order the document selects them. course_name is non-null
   * here even though the matching input variable is nullable, so the response adapter expects the
   * server to always return it.
   */
  data class CreateCertificate(
    val id: String?,
    val candidate_id: String?,
    val course_name: String,
    val issuing_organization: String?,
    val issue_date: String?,
    val expire_date: String?,
    val is_expire: Boolean?,
    val credential_url: String?,
  )

  /**
   * createCertificate is nullable, so a parsed response can carry no certificate at all, and
   * callers must handle that case.
   */
  data class Data(
    val createCertificate: CreateCertificate?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "f701c31053892dab616f74d3c4583aa16ad9f578459e5ce198a5c23748b5387a"

    /**
     * Each ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template. The variable list here must match the constructor properties by name and type.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateCertificate(${'$'}candidate_id: String, ${'$'}course_name: String, ${'$'}issuing_organization: String, ${'$'}issue_date: String, ${'$'}expire_date: String, ${'$'}is_expire: Boolean, ${'$'}credential_url: String) { createCertificate(candidate_id: ${'$'}candidate_id, course_name: ${'$'}course_name, issuing_organization: ${'$'}issuing_organization, issue_date: ${'$'}issue_date, expire_date: ${'$'}expire_date, is_expire: ${'$'}is_expire, credential_url: ${'$'}credential_url) { id candidate_id course_name issuing_organization issue_date expire_date is_expire credential_url } }"

    const val OPERATION_NAME: String = "CreateCertificate"
  }
}
