/*
 * Describes the response shape of the single-notification lookup. Its root notification field is
 * chosen by the id variable and is declared non-null. That object selects sixteen nullable string
 * fields. __notification is declared before __root because object properties initialize top to
 * bottom and __root passes it into selections(). Unlike the list queries in this package, the root
 * type has no list() wrapper, so each response expects one object, not an array.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.Notification
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object FetchNotificationByIdQuerySelections {
  /**
   * These sixteen leaves cover every field the notifications-list selection reads. They add
   * render_view, sub_domain, interview_type, offer_link and interview_link, so only this lookup
   * returns link and view data.
   */
  private val __notification: List<CompiledSelection> = listOf(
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
      name = "reference_application_id",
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
      name = "updated_at",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "render_view",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "sub_domain",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "interview_type",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "offer_link",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "interview_link",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "noti_type",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Notification.type.notNull() declares that a notification is always present for the given id.
   * The id argument takes its value from the operation variable also named id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notification",
      type = Notification.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    ))
    .selections(__notification)
    .build()
  )
}
