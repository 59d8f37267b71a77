/*
 * Holds one Apollo ObjectType, built once in the companion, named "TemporaryFileUrl".
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

public class TemporaryFileUrl {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("TemporaryFileUrl").build()
  }
}
