/*
 * Carries the data for creating a job application as one kotlinx-serializable value in which every
 * field is a required string.
 */
package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.Serializable

@Serializable
data class CreateApplicationRequestData(
    val reference_job_id: String,
    val subdomain: String,
    val job_title: String,
    val status: String,
    val applied_date: String,
    val candidate_id: String,
    val current_job_title: String,
    val current_company: String,
    val working_since: String,
    val file_ids: String,
)
