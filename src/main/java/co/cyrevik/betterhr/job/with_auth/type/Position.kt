/*
 * Holds one Apollo ObjectType, built once in the companion, named "Position".
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Job position.
 */
public class Position {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Position").build()
  }
}
