/*
 * Selections for the create-candidate mutation: `createCandidate` receives country_id, email, name
 * and phone as variable references and returns a nullable User, from which id, name and email are
 * read back.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateCandidateMutationSelections {
  /**
   * `name` is non-null in the result, so the returned user must carry a name, while id and email
   * may be null.
   */
  private val __createCandidate: List<CompiledSelection> = listOf(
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
   * Arguments are listed alphabetically rather than in selection order. Each value is a
   * `CompiledVariable` resolved from the mutation's variables when it runs; phone and country_id
   * are passed in but not read back.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCandidate",
      type = User.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "country_id",
          value = CompiledVariable("country_id")
        ).build(),
        CompiledArgument.Builder(
          name = "email",
          value = CompiledVariable("email")
        ).build(),
        CompiledArgument.Builder(
          name = "name",
          value = CompiledVariable("name")
        ).build(),
        CompiledArgument.Builder(
          name = "phone",
          value = CompiledVariable("phone")
        ).build())
      )
    .selections(__createCandidate)
    .build()
  )
}
