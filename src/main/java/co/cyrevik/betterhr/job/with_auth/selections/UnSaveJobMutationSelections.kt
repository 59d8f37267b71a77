/*
 * Describes the unsaveJob mutation: one id variable goes in, and the returned SaveJob-typed record
 * is read for job_id and candidate_id only.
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
object UnSaveJobMutationSelections {
  private val __unsaveJob = listOf(
    CompiledField.Builder(
      name = "job_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "candidate_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The result reuses the SaveJob type from the save mutation but selects no id field, so only the
   * job and candidate ids come back.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unsaveJob",
      type = SaveJob.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    ))
    .selections(__unsaveJob)
    .build()
  )
}
