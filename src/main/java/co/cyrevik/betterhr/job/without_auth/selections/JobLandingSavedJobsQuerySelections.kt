/*
 * Describes the fields requested by jobLandingJobList and their types as an Apollo compiled
 * selection tree. __root takes a single job_ids argument, bound to the operation variable of the
 * same name, and nests __jobLandingJobList, which nests __company. The nested lists sit above
 * __root because object properties initialize top to bottom, so each one exists before __root is
 * built.
 */
package co.cyrevik.betterhr.job.without_auth.selections

import co.cyrevik.betterhr.job.without_auth.type.Company
import co.cyrevik.betterhr.job.without_auth.type.DateTime
import co.cyrevik.betterhr.job.without_auth.type.GraphQLBoolean
import co.cyrevik.betterhr.job.without_auth.type.GraphQLFloat
import co.cyrevik.betterhr.job.without_auth.type.GraphQLString
import co.cyrevik.betterhr.job.without_auth.type.Job

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object JobLandingSavedJobsQuerySelections {
  /**
   * Unlike the company selection in the jobs listing query, id and name are non-null here. A
   * company object returned without them does not match this shape.
   */
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "company_logo",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only id is non-null. hiring_date is typed as a plain string, while published_date uses the
   * DateTime scalar.
   */
  private val __jobLandingJobList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "company",
      type = Company.type
    ).selections(__company).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created_by",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hiring_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "min_salary",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "max_salary",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "currency_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "published_date",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "hide_salary",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Returns a bare list typed [Job!]! rather than a paginated wrapper, so there is no paginator
   * info to read for this query. An empty list still fits, but a null entry does not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobLandingJobList",
      type = Job.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "job_ids",
        value = CompiledVariable("job_ids")
      ).build()
    )).selections(__jobLandingJobList).build()
  )
}
