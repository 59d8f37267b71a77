/*
 * Exposes a static Apollo ObjectType descriptor for the GraphQL type "FcmToken".
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

public class FcmToken {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("FcmToken").build()
  }
}
