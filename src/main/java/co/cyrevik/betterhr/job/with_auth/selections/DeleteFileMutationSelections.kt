/*
 * Describes the deleteFile mutation as Apollo compiled selections. One id argument is bound to the
 * variable of the same name. From the nullable File result it reads a status flag and __typename,
 * the standard GraphQL field naming the concrete type of the returned object.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.File
import co.cyrevik.betterhr.job.with_auth.type.GraphQLBoolean
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object DeleteFileMutationSelections {
  /**
   * status is a nullable Boolean. __typename is the only non-null field here, typed String!, since
   * GraphQL always resolves it for an object.
   */
  private val __deleteFile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The root field deleteFile takes only id and uses __deleteFile as its sub-selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteFile",
      type = File.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__deleteFile).build()
  )
}
