/*
 * Holds two required string values, job_id and candidate_id, as one input.
 */
package co.cyrevik.betterhr.job.count_log.type

data class ApplieInput(
  val job_id: String,
  val candidate_id: String,
)
