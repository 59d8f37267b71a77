/*
 * Describes the deleteCandidate mutation as a single root field with no arguments and no
 * sub-selection, whose result is a nullable Boolean.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

public object DeleteCandidateMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteCandidate",
      type = GraphQLBoolean.type
    ).build()
  )
}
