package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Changelog entry for a job application.
 */
public class ApplicationHistory {
  public companion object {
    /**
     * A single shared descriptor, built once when the companion object is first loaded.
     */
    public val type: ObjectType = ObjectType.Builder("ApplicationHistory").build()
  }
}
