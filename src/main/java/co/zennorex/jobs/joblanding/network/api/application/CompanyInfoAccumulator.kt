/*
 * Fetches the job list for one id and appends it to a caller-supplied list; a null result is
 * logged and adds nothing.
 */
package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import kotlinx.coroutines.sync.withLock

/**
 * Accumulates company info from fetched job landing job list.
 */
internal suspend fun ApplicationViewModel.accumulateCompanyInfo(
    id: String,
    newCompanyData: MutableList<JobLandingJobListUIModel>
) {
    val result = fetchJobLandingJobList(id)

    if (result != null) {
        // Holding mutex makes concurrent calls that share newCompanyData add and count their items
        // one at a time.
        mutex.withLock {
            newCompanyData.addAll(result)
            println("Processed ID $id: added ${result.size} items. Total accumulated: ${newCompanyData.size}")
        }
    } else {
        println("Failed to process ID $id")
    }
}
