/*
 * Holds a single Apollo ObjectType descriptor whose name, "Application", identifies the GraphQL
 * type.
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Job application.
 */
public class Application {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Application").build()
  }
}
