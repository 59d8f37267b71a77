/*
 * Describes for Apollo what the verifyOTPEmailAndAuth mutation sends and reads. The code variable
 * goes in as the only argument, and only the token of the returned Auth object comes back.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Auth
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object VerifyOTPEmailMutationSelections {
  /**
   * token is the only field read from Auth, and it is a nullable String.
   */
  private val __verifyOTPEmailAndAuth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Auth is wrapped in notNull(), so the root result must not be null, even though the token
   * inside it may still be absent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifyOTPEmailAndAuth",
      type = Auth.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "code",
        value = CompiledVariable("code")
      ).build()
    ))
    .selections(__verifyOTPEmailAndAuth)
    .build()
  )
}
