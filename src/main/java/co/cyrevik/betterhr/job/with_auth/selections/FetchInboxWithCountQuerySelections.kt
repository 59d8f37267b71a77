/*
 * Describes the field tree for a paged notification query that returns a count alongside the
 * items. __root asks for notificationsWithCount with limit, search, status and updated_at from
 * operation variables. That single object nests __notificationsWithCount, whose data field nests
 * __data. Initialization runs in declaration order, so __data is built first, then the wrapper,
 * then __root.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.Notification
import co.cyrevik.betterhr.job.with_auth.type.NotificationPagination

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object FetchInboxWithCountQuerySelections {
  /**
   * Per-notification fields, all nullable strings. The set and order match
   * __notificationsWithCompany in FetchInboxNewQuerySelections.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "candidate_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reference_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "job_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "noti_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sender_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sender_position",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reference_application_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "offer_link",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "company_logo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "company_name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * total_count is typed as a nullable String, not a number, so the count arrives as text. data is
   * [Notification], so the list itself and each entry may be null.
   */
  private val __notificationsWithCount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total_count",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = Notification.type.list()
    ).selections(__data)
    .build()
  )

  /**
   * Unlike the list queries, the root here is a single non-null NotificationPagination object
   * rather than a list. The page wrapper is therefore always present in a successful result, while
   * total_count and data inside it may still be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notificationsWithCount",
      type = NotificationPagination.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "limit",
          value = CompiledVariable("limit")
        ).build(),
        CompiledArgument.Builder(
          name = "search",
          value = CompiledVariable("search")
        ).build(),
        CompiledArgument.Builder(
          name = "status",
          value = CompiledVariable("status")
        ).build(),
        CompiledArgument.Builder(
          name = "updated_at",
          value = CompiledVariable("updated_at")
        ).build()))
    .selections(__notificationsWithCount)
    .build()
  )
}
