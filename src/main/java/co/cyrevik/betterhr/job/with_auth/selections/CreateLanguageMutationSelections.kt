/*
 * Describes the createLanguage mutation as Apollo compiled selections. Three arguments are bound
 * to like-named variables. From the returned Language it reads id, name, proficiency_level and a
 * candidate list, and each user in that list is narrowed to its name. The lists nest inward from
 * __root to __createLanguage to __candidate, which is why they are declared in reverse order.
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

public object CreateLanguageMutationSelections {
  /**
   * Applied to each element of candidate: only the non-null name of each user is read.
   */
  private val __candidate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * candidate is [User!]!, a non-null list whose entries are also non-null. The three scalar
   * fields are all nullable Strings.
   */
  private val __createLanguage: List<CompiledSelection> = listOf(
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
    ).selections(__candidate).build()
  )

  /**
   * name and proficiency_level go in as arguments and are read back under the same names.
   * candidate_id is sent, but the result exposes candidates only as users with names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createLanguage",
      type = Language.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "candidate_id",
        value = CompiledVariable("candidate_id")
      ).build(),
      CompiledArgument.Builder(
        name = "name",
        value = CompiledVariable("name")
      ).build(),
      CompiledArgument.Builder(
        name = "proficiency_level",
        value = CompiledVariable("proficiency_level")
      ).build()
    )).selections(__createLanguage).build()
  )
}
