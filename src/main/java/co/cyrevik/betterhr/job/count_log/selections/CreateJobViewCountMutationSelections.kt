/*
 * Describes the selection tree for the view-count mutation: createViewCount is called with the
 * operation variable input as its input argument and selects job_id and date, the same keys its
 * response adapter reads.
 */
package co.cyrevik.betterhr.job.count_log.selections

import co.cyrevik.betterhr.job.count_log.type.GraphQLString
import co.cyrevik.betterhr.job.count_log.type.ViewCountType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object CreateJobViewCountMutationSelections {
  /**
   * Must stay above __root, which reads it during initialization; moved below, it would still be
   * null there.
   */
  private val __createViewCount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "job_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createViewCount",
      type = ViewCountType.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__createViewCount).build()
  )
}
