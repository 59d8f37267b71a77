/*
 * Describes the response shape of the jobLandingJobList query for Apollo's runtime; the query
 * fetches several jobs by the job_ids variable. Each job carries only its id and a trimmed company
 * of id, name and logo, nested through selections(). The private lists sit above __root because
 * object properties initialize in order.
 */
package co.cyrevik.betterhr.job.without_auth.selections

import co.cyrevik.betterhr.job.without_auth.type.Company
import co.cyrevik.betterhr.job.without_auth.type.GraphQLString
import co.cyrevik.betterhr.job.without_auth.type.Job
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object JobLandingJobListQuerySelections {
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "company_logo",
      type = GraphQLString.type
    ).build()
  )

  private val __jobLandingJobList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "company",
      type = Company.type
    ).selections(__company).build()
  )

  /**
   * Typed [Job!]!, so neither the list nor any job in it may be null, though the list may be
   * empty. The whole job_ids value is bound as one argument from the operation variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobLandingJobList",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Job.type)))
    ).arguments(listOf(
        CompiledArgument.Builder("job_ids", CompiledVariable("job_ids")
        ).build()
    )).selections(__jobLandingJobList).build()
  )
}
