/*
 * Describes the response shape of looking up one saved job by the job_id variable. The root
 * fetchSaveJobByJobId returns a SaveJob that selects id, job_id and candidate_id as nullable
 * strings.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.SaveJob
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object FetchSaveJobByJobIdQuerySelections {
  private val __fetchSaveJobByJobId: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "job_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "candidate_id",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * SaveJob.type has no notNull(). It is the only nullable root field among these selection
   * objects, so the response may carry null here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fetchSaveJobByJobId",
      type = SaveJob.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("job_id", CompiledVariable("job_id")).build()
    ))
    .selections(__fetchSaveJobByJobId)
    .build()
  )
}
