/*
 * Holds one Apollo ObjectType, built once in the companion, named "UpcomingInterviews".
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

public class UpcomingInterviews {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("UpcomingInterviews").build()
  }
}
