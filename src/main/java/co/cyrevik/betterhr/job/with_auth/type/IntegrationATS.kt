/*
 * Describes the GraphQL type by its lowercase schema name "integrationATS", unlike the Kotlin
 * class name.
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

public class IntegrationATS {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("integrationATS").build()
  }
}
