/*
 * Describes the saveJob mutation as an Apollo compiled field tree. candidate_id and job_id go in
 * as variables, and the returned SaveJob record reports its own id together with both of those
 * ids.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.SaveJob

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "LocalVariableType"
)
object SaveJobMutationSelections {
  private val __saveJob = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "candidate_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "job_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Argument names and variable names are identical, so the operation must define variables named
   * candidate_id and job_id for these arguments to get values.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveJob",
      type = SaveJob.type
    ).arguments(listOf(
      CompiledArgument.Builder("candidate_id", CompiledVariable("candidate_id")).build(),
      CompiledArgument.Builder("job_id", CompiledVariable("job_id")).build()
    ))
    .selections(__saveJob)
    .build()
  )
}
