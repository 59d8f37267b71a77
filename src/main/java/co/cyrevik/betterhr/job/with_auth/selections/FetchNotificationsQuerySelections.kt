/*
 * Describes the response shape of the notifications list query. Its root notifications field is
 * filtered by four variables (limit, search, status and updated_at) and returns a non-null list of
 * non-null Notification objects. Each element selects the eleven nullable string fields in
 * __notifications. The child list is declared first, so it is already initialized when the __root
 * initializer passes it to selections().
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

public object FetchNotificationsQuerySelections {
  /**
   * These eleven leaves are a subset of what the by-id notification query selects. No link or view
   * fields are included, so list items carry summary data only.
   */
  private val __notifications: List<CompiledSelection> = listOf(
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
      name = "reference_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "job_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "noti_type",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "updated_at",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "sender_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "sender_position",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "reference_application_id",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Each argument is bound to a variable of the same name. Apollo's normalized cache includes
   * argument values in the field key. For example, a search of "a" and a search of "b" are stored
   * as separate entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notifications",
      type = Notification.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
      CompiledArgument.Builder("search", CompiledVariable("search")).build(),
      CompiledArgument.Builder("status", CompiledVariable("status")).build(),
      CompiledArgument.Builder("updated_at", CompiledVariable("updated_at")).build()
    ))
    .selections(__notifications)
    .build()
  )
}
