/*
 * Holds a single Apollo ObjectType descriptor whose name, "SaveJobPaginator", identifies the
 * GraphQL type.
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Paginated save jobs.
 */
public class SaveJobPaginator {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SaveJobPaginator").build()
  }
}
