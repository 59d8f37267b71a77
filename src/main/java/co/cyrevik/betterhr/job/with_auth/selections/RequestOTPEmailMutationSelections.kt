/*
 * Describes the response shape of the OTP email mutation. The root sendOTPEmail takes the email
 * variable and returns a non-null Auth object, from which only a nullable Boolean status is read.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Auth
import co.cyrevik.betterhr.job.with_auth.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object RequestOTPEmailMutationSelections {
  private val __sendOTPEmail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Mutation root fields use the same CompiledField structure as queries. The email argument's
   * value comes from the operation variable named email.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendOTPEmail",
      type = Auth.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("email", CompiledVariable("email")).build()
    ))
    .selections(__sendOTPEmail)
    .build()
  )
}
