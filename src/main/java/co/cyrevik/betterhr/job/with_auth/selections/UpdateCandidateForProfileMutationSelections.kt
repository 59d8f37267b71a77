/*
 * Describes an updateCandidate mutation that sends profile fields, including current_company and
 * current_position, and reads id, name and email from the returned User. Other trees use the same
 * root field name with different argument sets, so each tree belongs to its own operation.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.User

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
object UpdateCandidateForProfileMutationSelections {
  /**
   * name is non-null while id and email are nullable, the same shape the other updateCandidate
   * trees give these three fields. Each object holds its own copy, so a change here does not carry
   * over to them.
   */
  private val __updateCandidate = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Six arguments, in alphabetical order. Compared with the desired_position tree, this one sends
   * current_company and current_position instead.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateCandidate",
      type = User.type
    ).arguments(listOf(
      CompiledArgument.Builder("current_company", CompiledVariable("current_company")).build(),
      CompiledArgument.Builder("current_position", CompiledVariable("current_position")).build(),
      CompiledArgument.Builder("email", CompiledVariable("email")).build(),
      CompiledArgument.Builder("id", CompiledVariable("id")).build(),
      CompiledArgument.Builder("name", CompiledVariable("name")).build(),
      CompiledArgument.Builder("phone", CompiledVariable("phone")).build()
    ))
    .selections(__updateCandidate)
    .build()
  )
}
