/*
 * Selections for the query that checks whether an application exists. The root field
 * `applicationIsApplied` takes `candidate_id` and `reference_job_id` from the operation's
 * variables and returns a nullable Application, of which only `status` is read.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.Application
import co.cyrevik.betterhr.job.with_auth.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object CheckJobIsApplyQuerySelections {
  private val __applicationIsApplied: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The arguments are variable references, not values. They are resolved from the variables
   * supplied with each call, so both names must match the operation's variable names exactly.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applicationIsApplied",
      type = Application.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "candidate_id",
          value = CompiledVariable("candidate_id")
        ).build(),
        CompiledArgument.Builder(
          name = "reference_job_id",
          value = CompiledVariable("reference_job_id")
        ).build())
      )
    .selections(__applicationIsApplied)
    .build()
  )
}
