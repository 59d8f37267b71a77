/*
 * Describes another updateCandidate mutation. It sends desired_position, email, id, name and
 * phone, and reads id, name and email back from the returned User.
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
object UpdateCandidateMutationSelections {
  /**
   * The same three-field selection as the profile tree, kept as a separate list in this object.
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
   * Differs from the profile tree only in its argument list: desired_position replaces
   * current_company and current_position, which leaves five arguments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateCandidate",
      type = User.type
    ).arguments(listOf(
      CompiledArgument.Builder("desired_position", CompiledVariable("desired_position")).build(),
      CompiledArgument.Builder("email", CompiledVariable("email")).build(),
      CompiledArgument.Builder("id", CompiledVariable("id")).build(),
      CompiledArgument.Builder("name", CompiledVariable("name")).build(),
      CompiledArgument.Builder("phone", CompiledVariable("phone")).build()
    ))
    .selections(__updateCandidate)
    .build()
  )
}
