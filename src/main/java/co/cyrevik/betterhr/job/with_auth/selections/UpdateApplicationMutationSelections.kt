/*
 * Describes the updateApplication mutation. Four variables (application_date, application_title,
 * id and status) are bound to same-named arguments, and the returned Application is read for its
 * id alone.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Application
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
object UpdateApplicationMutationSelections {
  /**
   * id is the only field typed non-null in this tree, so any Application that comes back must
   * carry an id. The Application itself may still be null, because its root type is nullable.
   */
  private val __updateApplication = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateApplication",
      type = Application.type
    ).arguments(listOf(
      CompiledArgument.Builder("application_date", CompiledVariable("application_date")).build(),
      CompiledArgument.Builder("application_title", CompiledVariable("application_title")).build(),
      CompiledArgument.Builder("id", CompiledVariable("id")).build(),
      CompiledArgument.Builder("status", CompiledVariable("status")).build()
    ))
    .selections(__updateApplication)
    .build()
  )
}
