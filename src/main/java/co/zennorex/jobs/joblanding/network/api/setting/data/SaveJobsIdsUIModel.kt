/*
 * Holds two string identifiers: an entry's own id and a job id.
 */
package co.zennorex.jobs.joblanding.network.api.setting.data

data class SaveJobsIdsUIModel(
    val id: String,
    val jobId: String,
)
