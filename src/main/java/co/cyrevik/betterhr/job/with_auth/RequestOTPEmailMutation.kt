/*
 * Describes one GraphQL mutation for Apollo Kotlin: an instance holds the email variable,
 * serializeVariables writes it through the variables adapter, and adapter() parses the response
 * into Data holding a SendOTPEmail whose status may be null. document(), id() and name() hand the
 * client the query text, identifier and operation name from the companion object, while
 * rootField() builds the field tree from the generated selections.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.RequestOTPEmailMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.RequestOTPEmailMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.RequestOTPEmailMutationSelections
import co.cyrevik.betterhr.job.with_auth.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RequestOTPEmailMutation(
  val email: String,
) : com.apollographql.apollo3.api.Mutation<RequestOTPEmailMutation.Data> {
  data class Data(
    val sendOTPEmail: SendOTPEmail,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class SendOTPEmail(
    val status: kotlin.Boolean?,
  )

  override fun document(): kotlin.String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RequestOTPEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = RequestOTPEmailMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root field is named "data" and typed as the schema's Mutation root, matching the
    // top-level key of a GraphQL response.
    return CompiledField.Builder(
      name = "data",
      type = Mutation.type
    )
      .selections(RequestOTPEmailMutationSelections.__root)
      .build()
  }

  companion object {
    const val OPERATION_ID: kotlin.String =
        "b06107fb6441bdb1a778412b24a65d8b2738324cbd487da8481fa6ea7c58850a"

    const val OPERATION_NAME: kotlin.String = "RequestOTPEmail"

    /**
     * Each ${'$'} emits a literal dollar sign, so the text reads $email instead of being taken as
     * a Kotlin string template.
     */
    val OPERATION_DOCUMENT: kotlin.String =
        "mutation RequestOTPEmail(${'$'}email: String!) { sendOTPEmail(email: ${'$'}email) { status } }"
  }

  override fun id(): kotlin.String = OPERATION_ID
  override fun name(): kotlin.String = OPERATION_NAME
}
