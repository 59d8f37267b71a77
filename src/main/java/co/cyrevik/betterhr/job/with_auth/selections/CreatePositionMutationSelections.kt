/*
 * Describes the createPosition mutation as Apollo compiled selections. One argument, name, is
 * bound to the variable of the same name, and id and name are read back from the nullable Position
 * result.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.Position
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object CreatePositionMutationSelections {
  private val __createPosition: List<CompiledSelection> = listOf(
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
   * The sub-selection list __createPosition is declared above so it is already set when this root
   * list is built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createPosition",
      type = Position.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "name",
        value = CompiledVariable("name")
      ).build()
    )).selections(__createPosition).build()
  )
}
