/*
 * Describes the updateSkill mutation as fixed Apollo selection data. It sends id and name from
 * same-named variables and reads back those fields plus each candidate's name. The lists are
 * declared innermost first, since outer lists capture inner ones while the object initialises.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.Skill
import co.cyrevik.betterhr.job.with_auth.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object UpdateSkillMutationSelections {
  /**
   * Per-candidate selection holding only the non-null name.
   */
  private val __candidate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * candidate is a non-null list of non-null User: it can be empty, but neither the list nor any
   * entry may be null.
   */
  private val __updateSkill: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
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
   * Two arguments, id and name, each bound to the variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateSkill",
      type = Skill.type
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
      selections = __updateSkill
    ).build()
  )
}
