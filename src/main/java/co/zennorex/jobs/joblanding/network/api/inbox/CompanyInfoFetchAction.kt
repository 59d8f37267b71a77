/*
 * Fetches the job list for one ID through the view model and appends it to a shared accumulator
 * list; a null result is only logged and adds nothing to the list.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class CompanyInfoFetchAction(
    private val viewModel: InboxViewModel,
    private val id: String,
    private val newCompanyData: MutableList<JobLandingJobListUIModel>,
){

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val fetchedList = viewModel.fetchJobLandingJobList(id)
        if (fetchedList == null) {
            println("Failed to process ID $id")
        } else {
            // Appends run under the view model's mutex, so several fetches filling the same list
            // don't interleave their additions.
            viewModel.mutex.withLock {
                newCompanyData.addAll(fetchedList)
                println("Processed ID $id: added ${fetchedList.size} items. Total accumulated: ${newCompanyData.size}")
            }
        }
    }

}
