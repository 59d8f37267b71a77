/*
 * Describes the mutation on the updateCandidate field, returning a User, as fixed Apollo selection
 * data. It sends id and summary from same-named variables, but selects only the user's id back.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UpdateSummaryMutationSelections {
  /**
   * Only id is selected, so the summary just sent is not read back in the result.
   */
  private val __updateCandidate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Arguments id and summary each take the variable of their own name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateCandidate",
      type = User.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "summary",
          value = CompiledVariable("summary")
        ).build()
      )
    ).selections(
      selections = __updateCandidate
    ).build()
  )
}
