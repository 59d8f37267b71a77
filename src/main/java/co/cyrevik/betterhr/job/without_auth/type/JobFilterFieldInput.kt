/*
 * Carries optional job search filters; each field defaults to Optional.Absent, so it is left out
 * of the sent input until set.
 */
package co.cyrevik.betterhr.job.without_auth.type

import com.apollographql.apollo3.api.Optional

data class JobFilterFieldInput(
  val location: Optional<List<String?>?> = Optional.Absent,
  val date_posted: Optional<List<String?>?> = Optional.Absent,
  val experience: Optional<List<String?>?> = Optional.Absent,
  val job_type: Optional<List<String?>?> = Optional.Absent,
  val salary: Optional<Salary?> = Optional.Absent
)
