/*
 * Reduces the saved-jobs query to a list of pairs of saved-entry id and job id, in response order.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.setting.data.SaveJobsIdsUIModel
import co.cyrevik.betterhr.job.with_auth.FetchSavedJobsIdsQuery

object SavedJobsIdsViewModelMapper {

    fun mapDataToViewModel(data: FetchSavedJobsIdsQuery.Data): List<SaveJobsIdsUIModel> {
        return data.saveJobs.data.map {
            SaveJobsIdsUIModel(
                id = it.id ?: "",
                jobId = it.job_id ?: ""
            )
        }
    }

}
