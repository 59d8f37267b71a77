/*
 * Describes, as data Apollo's runtime can walk, the response shape of the upcoming-interviews
 * query. It has one root field that takes the limit and updated_at variables and returns a
 * non-null list of non-null items. Each item selects the ten nullable string fields in
 * __upcomingInterviews. __root hands that child list to selections(), and Kotlin object properties
 * initialize top to bottom, so the child list must stay declared first.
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

public object FetchInterviewQuerySelections {
  /**
   * All ten leaves use the nullable string type, so a response may carry null for any of them, ids
   * and dates included. Each name must match the schema's field name exactly.
   */
  private val __upcomingInterviews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "candidate_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "reference_notification_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "job_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "interview_type",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "interview_round",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "interview_date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "interview_start_time",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "interview_end_time",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "updated_at",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The type reads inside out: notNull() on the item, then list(), then notNull() on the list,
   * which gives [UpcomingInterviews!]!. Both arguments take their values from operation variables
   * with the same names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upcomingInterviews",
      type = UpcomingInterviews.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
      CompiledArgument.Builder("updated_at", CompiledVariable("updated_at")).build()
    ))
    .selections(__upcomingInterviews)
    .build()
  )
}
