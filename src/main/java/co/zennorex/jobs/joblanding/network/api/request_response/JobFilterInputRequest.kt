/*
 * Job filter selections as a kotlinx-serializable request body; all list fields are required and
 * only salary may be null.
 */
package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.Serializable

/**
 * Property names, snake_case included, are used as JSON keys as written.
 */
@Serializable
data class JobFilterInputRequest(
    val location: List<String>,
    val experience: List<String>,
    val job_type: List<String>,
    val salary: Salary?,
    val date_posted:List<String>
)
