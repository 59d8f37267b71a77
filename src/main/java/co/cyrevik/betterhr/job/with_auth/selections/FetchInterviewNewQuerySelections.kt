/*
 * Describes the field tree for a query that lists upcoming interviews with company details. __root
 * asks for upcomingInterviewsWithComany, taking only limit and updated_at from operation
 * variables. It nests the flat __upcomingInterviewsWithComany list, which is built first because
 * __root reads it while the object initializes.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.UpcomingInterviews

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object FetchInterviewNewQuerySelections {
  /**
   * All thirteen fields are nullable strings, id included. The date and the start and end times
   * come back as separate strings, and no nested selections are made.
   */
  private val __upcomingInterviewsWithComany: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "candidate_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reference_notification_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "job_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "interview_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "interview_round",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "interview_date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "interview_start_time",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "interview_end_time",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "company_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "company_logo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "company_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The field name must match the server's field exactly as spelled here. It is typed
   * [UpcomingInterviews!]!, so neither the list nor any element may be null. Unlike the other list
   * queries, it takes no status or search argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upcomingInterviewsWithComany",
      type = UpcomingInterviews.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "limit",
          value = CompiledVariable("limit")
        ).build(),
        CompiledArgument.Builder(
          name = "updated_at",
          value = CompiledVariable("updated_at")
        ).build()))
    .selections(__upcomingInterviewsWithComany)
    .build()
  )
}
