/*
 * Carries one file's metadata as GraphQL input; id defaults to Optional.Absent, so it is left out
 * unless set, while every other field is a required String.
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.Optional

public data class MultipleFileInput(
  public val id: Optional<String> = Optional.Absent,
  public val name: String,
  public val extension: String,
  public val size: String,
  public val folder: String,
  public val type: String,
)
