/*
 * Fetches the job list for one ID through the view model and appends the result to a
 * caller-supplied list. The append is done under the view model's mutex.
 */
package co.zennorex.jobs.joblanding.network.api.interview

import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class CompanyInfoFetchTask(
    private val viewModel: InterviewViewModel,
    private val id: String,
    private val newCompanyData: MutableList<JobLandingJobListUIModel>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val data = viewModel.fetchJobLandingJobList(id)
        // A null result leaves the list untouched and only logs the ID.
        if (data == null) {
            println("Failed to process ID $id")
            return
        }
        // Holding the lock means tasks that share this list cannot run their addAll calls at the
        // same time.
        viewModel.mutex.withLock {
            newCompanyData.addAll(data)
            println("Processed ID $id: added ${data.size} items. Total accumulated: ${newCompanyData.size}")
        }
    }
}
