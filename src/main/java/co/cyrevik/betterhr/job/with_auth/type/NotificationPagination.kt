/*
 * Exposes a static Apollo ObjectType descriptor for the GraphQL type named
 * "NotificationPagination".
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Paginated notifications.
 */
public class NotificationPagination {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NotificationPagination").build()
  }
}
