/*
 * Defines a GraphQL mutation that submits a QR token and reads back an optional token from
 * validateQRAndAuth. Apollo sends the text from document() along with qr_token, which the
 * variables adapter writes. It then parses the response's data object into Data through the
 * response adapter. rootField() ties the Mutation root type to the selections that describe the
 * returned token field.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.ScanWebLogInMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.ScanWebLogInMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.ScanWebLogInMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ScanWebLogInMutation(
  val qr_token: String,
) : Mutation<ScanWebLogInMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ScanWebLogInMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ScanWebLogInMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  )
  .selections(ScanWebLogInMutationSelections.__root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val validateQRAndAuth: ValidateQRAndAuth,
  ) : Mutation.Data

  /**
   * Only token is selected, and it is nullable, so a successful parse may still yield no token.
   */
  data class ValidateQRAndAuth(
    val token: String?,
  )

  companion object {
    const val OPERATION_ID: String = "951c984fe9e2d1df986db8732c6f5e502e04cfd9340319c8c77525e61c7e3058"

    /**
     * The escaped \$qr_token variable must match the key the variables adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ScanWebLogIn(\$qr_token: String!) { validateQRAndAuth(qr_token: \$qr_token) { token } }"

    const val OPERATION_NAME: String = "ScanWebLogIn"
  }
}
