/*
 * Describes the validateQRAndAuth mutation: a qr_token variable is sent, and only the token field
 * of the resulting Auth is read back.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Auth
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "LocalVariableType"
)
object ScanWebLogInMutationSelections {
  private val __validateQRAndAuth = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Unlike the other roots in these trees, the Auth result is typed non-null through notNull. The
   * token inside it is still a nullable string.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "validateQRAndAuth",
      type = Auth.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("qr_token", CompiledVariable("qr_token")).build()
    ))
    .selections(__validateQRAndAuth)
    .build()
  )
}
