/*
 * Provides a companion-level Apollo ObjectType describing the GraphQL type named "Country".
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

public class Country {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Country").build()
  }
}
