/*
 * Describes one GraphQL mutation that sends a required token string and reads back a single token
 * field. Apollo writes the token through serializeVariables and sends the document text. It then
 * parses the reply with the response adapter into Data. rootField ties that parse to the generated
 * selections under the schema's Mutation root type.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.VerifySmsTokenAndAuthMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.VerifySmsTokenAndAuthMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.VerifySmsTokenAndAuthMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class VerifySmsTokenAndAuthMutation(
  val token: String,
) : Mutation<VerifySmsTokenAndAuthMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    VerifySmsTokenAndAuthMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VerifySmsTokenAndAuthMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field, typed as the schema's Mutation type, and attaches the generated
   * selection set so that field handling matches the document text.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  ).selections(VerifySmsTokenAndAuthMutationSelections.__root).build()

  /**
   * Only this inner token is nullable; the verifySmsTokenAndAuth field that holds it is declared
   * non-null in Data.
   */
  data class VerifySmsTokenAndAuth(
    val token: String?,
  )

  data class Data(
    val verifySmsTokenAndAuth: VerifySmsTokenAndAuth,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "60cad52899286fe9a19bc9456a3d28801bb1ae9c9d94ac1f6d9ddb8103ccd987"

    /**
     * Computed on each read rather than stored. ${'$'} escapes the dollar sign, so the text
     * carries the GraphQL variable $token instead of Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation verifySmsTokenAndAuth(${'$'}token: String!) { verifySmsTokenAndAuth(token: ${'$'}token) { token } }"

    const val OPERATION_NAME: String = "verifySmsTokenAndAuth"
  }
}
