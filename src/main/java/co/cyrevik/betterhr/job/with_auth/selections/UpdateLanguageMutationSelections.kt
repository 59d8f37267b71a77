/*
 * Describes the updateLanguage mutation as fixed Apollo selection data. It sends id, name and
 * proficiency_level from their same-named variables, then reads back those fields plus a nested
 * list of candidate names. The three lists are declared innermost first, because each outer one
 * captures the inner list during object initialisation.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.Language
import co.cyrevik.betterhr.job.with_auth.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object UpdateLanguageMutationSelections {
  /**
   * Per-candidate selection: just the non-null name.
   */
  private val __candidate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The three nullable scalars mirror the arguments. candidate is a non-null list of non-null
   * User, so it may be empty but may not be null or contain a null entry.
   */
  private val __updateLanguage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "proficiency_level",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "candidate",
      type = User.type.notNull().list().notNull()
    ).selections(
      selections = __candidate
    ).build()
  )

  /**
   * Three alphabetical arguments, each bound to the variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateLanguage",
      type = Language.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "name",
          value = CompiledVariable("name")
        ).build(),
        CompiledArgument.Builder(
          name = "proficiency_level",
          value = CompiledVariable("proficiency_level")
        ).build()
      )
    ).selections(
      selections = __updateLanguage
    ).build()
  )
}
