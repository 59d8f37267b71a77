/*
 * Describes the field tree for a query that lists notifications with company details. __root asks
 * for notificationsWithCompany with four variable-bound arguments: limit, search, status and
 * updated_at. It nests the flat __notificationsWithCompany list. The object keeps no mutable
 * state. Its two lists are built once, the nested one first, since __root reads it during
 * initialization.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.Notification

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object FetchInboxNewQuerySelections {
  /**
   * Every field is nullable, id included, so a notification with no id still fits; no nested
   * selections are made. The same fourteen fields, in the same order, appear as __data in
   * FetchInboxWithCountQuerySelections.
   */
  private val __notificationsWithCompany: List<CompiledSelection> = listOf(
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
   * [Notification!]! means the list and each element are non-null. search is one more argument
   * than the application list queries take, and like the others it reads the operation variable of
   * the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notificationsWithCompany",
      type = Notification.type.notNull().list().notNull()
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
    .selections(__notificationsWithCompany)
    .build()
  )
}
