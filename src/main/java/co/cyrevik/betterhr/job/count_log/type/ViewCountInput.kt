/*
 * Holds a required job ID and user agent ID, with candidate_id optional and absent by default.
 */
package co.cyrevik.betterhr.job.count_log.type

import com.apollographql.apollo3.api.Optional

data class ViewCountInput(
  val job_id: String,
  val candidate_id: Optional<String> = Optional.Absent,
  val user_agent_id: String,
)
