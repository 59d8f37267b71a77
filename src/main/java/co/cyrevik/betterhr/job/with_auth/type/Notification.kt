/*
 * Holds one Apollo ObjectType, built once in the companion, named "Notification".
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

public class Notification {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Notification").build()
  }
}
