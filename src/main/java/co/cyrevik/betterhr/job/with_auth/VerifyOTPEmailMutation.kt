/*
 * Defines a GraphQL mutation that sends a verification code and receives a token from
 * verifyOTPEmailAndAuth. It follows the same Apollo flow as the other operations. The client
 * writes the code through serializeVariables, sends the text from document(), and parses the reply
 * into Data via adapter(). rootField() ties the result to the schema's Mutation root type.
 */
package co.cyrevik.betterhr.job.with_auth

import co.cyrevik.betterhr.job.with_auth.adapter.VerifyOTPEmailMutation_ResponseAdapter
import co.cyrevik.betterhr.job.with_auth.adapter.VerifyOTPEmailMutation_VariablesAdapter
import co.cyrevik.betterhr.job.with_auth.selections.VerifyOTPEmailMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * code is non-null, matching the String! variable in the document.
 */
public data class VerifyOTPEmailMutation(
  public val code: String,
) : Mutation<VerifyOTPEmailMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VerifyOTPEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = VerifyOTPEmailMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.cyrevik.betterhr.job.with_auth.type.Mutation.type
  )
  .selections(selections = VerifyOTPEmailMutationSelections.__root)
  .build()

  /**
   * token is nullable, so a parsed response can carry no token and callers need to handle null.
   */
  public data class VerifyOTPEmailAndAuth(
    public val token: String?,
  )

  /**
   * The field is declared non-null here, so Data always holds a VerifyOTPEmailAndAuth object, even
   * though its token may be null.
   */
  public data class Data(
    public val verifyOTPEmailAndAuth: VerifyOTPEmailAndAuth,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "9c37e4b3a9b2653b31fb78a546e305a34142d3b1a747afde3505cd8b5245db1d"

    public const val OPERATION_NAME: String = "VerifyOTPEmail"

    /**
     * The selection requests only token, which is the single property of VerifyOTPEmailAndAuth.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation VerifyOTPEmail(\$code: String!) { verifyOTPEmailAndAuth(code: \$code) { token } }"
  }
}
