/*
 * Describes the GraphQL selection tree for the apply-count mutation: the createApplieCount field
 * takes its input argument from the operation variable named input and selects _id, job_id and
 * date. These names mirror RESPONSE_NAMES in the matching response adapter.
 */
package co.cyrevik.betterhr.job.count_log.selections

import co.cyrevik.betterhr.job.count_log.type.ApplieCountType
import co.cyrevik.betterhr.job.count_log.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object CreateJobApplyCountMutationSelections {
  /**
   * Declared above __root because object properties initialize top to bottom, and __root reads
   * this list while building.
   */
  private val __createApplieCount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLString.type
    ).build(),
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
      name = "createApplieCount",
      type = ApplieCountType.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__createApplieCount).build()
  )
}
