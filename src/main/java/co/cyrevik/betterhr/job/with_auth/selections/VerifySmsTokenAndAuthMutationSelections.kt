/*
 * Gives Apollo the selection tree of verifySmsTokenAndAuth. An argument named token, read from the
 * variable token, is sent, and a non-null Auth object is read back with just its token field.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Auth
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object VerifySmsTokenAndAuthMutationSelections {
  /**
   * This is the only selection on Auth, a nullable String, so no other Auth field from this
   * response is available.
   */
  private val __verifySmsTokenAndAuth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The name token is used both for the input argument and for the selected output field, but they
   * are separate. The argument comes from the operation variables, and the field comes from the
   * response.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifySmsTokenAndAuth",
      type = Auth.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(__verifySmsTokenAndAuth)
    .build()
  )
}
