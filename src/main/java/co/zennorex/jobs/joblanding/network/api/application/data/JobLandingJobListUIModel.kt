/*
 * A job-list entry id paired with its company info, which may be null.
 */
package co.zennorex.jobs.joblanding.network.api.application.data

data class JobLandingJobListUIModel(
    val id: String,
    val company: CompanyInfoUIModel?,
)
