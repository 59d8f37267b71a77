/*
 * Describes the updateNotification mutation as fixed Apollo selection data. It sends three
 * arguments, id, is_signed and status, each bound to its same-named variable, but reads back only
 * the notification's nullable id.
 */
package co.cyrevik.betterhr.job.with_auth.selections

import co.cyrevik.betterhr.job.with_auth.type.GraphQLString
import co.cyrevik.betterhr.job.with_auth.type.Notification

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UpdateNotificationMutationSelections {
  /**
   * Only id is selected, so is_signed and status are sent but never read back from the result.
   */
  private val __updateNotification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Arguments run alphabetically; the variables supplying them must be named id, is_signed and
   * status exactly.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateNotification",
      type = Notification.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "is_signed",
          value = CompiledVariable("is_signed")
        ).build(),
        CompiledArgument.Builder(
          name = "status",
          value = CompiledVariable("status")
        ).build()
      )
    ).selections(
      selections = __updateNotification
    ).build()
  )
}
