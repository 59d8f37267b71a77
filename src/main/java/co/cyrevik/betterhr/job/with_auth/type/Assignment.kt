/*
 * Exposes a static Apollo ObjectType descriptor for the GraphQL type "Assignment".
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

public class Assignment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Assignment").build()
  }
}
