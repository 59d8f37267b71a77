/*
 * Describes the updatePosition mutation as fixed Apollo selection data. It sends id and name from
 * the variables of those names and reads back the same two nullable fields from the Position
 * result.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.Position

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UpdatePositionMutationSelections {
  /**
   * Nullable id and name, matching the two arguments.
   */
  private val __updatePosition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both arguments point at same-named variables; this root is declared after __updatePosition so
   * that list exists when nested.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePosition",
      type = Position.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "name",
          value = CompiledVariable("name")
        ).build()
      )
    ).selections(
      selections = __updatePosition
    ).build()
  )
}
