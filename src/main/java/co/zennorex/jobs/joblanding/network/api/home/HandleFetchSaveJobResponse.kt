/*
 * Turns the saved-job lookup for one job into JobDetailViewModel UI state. Loading is set first
 * and the error cleared. A successful response then stores either the saved entry's id and mapped
 * model, or empty placeholders when the job has no saved entry. A GraphQL error instead ends
 * loading and shows the first error's message through ExceptionMsg.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.network.api.home.home_details.FetchSaveJobDatUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.FetchSaveJobsUIModel
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.JobDetailViewModelMapper
import co.cyrevik.betterhr.job.with_auth.FetchSaveJobByJobIdQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal suspend fun JobDetailViewModel.handleFetchSaveJobResponse(response: ApolloResponse<FetchSaveJobByJobIdQuery.Data>) {
    _uiState.update {
        it.copy(
            isLoading = true,
            error = UIErrorType.Nothing
        )
    }

    if (!response.hasErrors()) {
        // A null result (or null data) means this job is not saved. Instead of null, a model with
        // empty id, jobId and candidateId is stored, so fetchSaveJobs stays non-null and the
        // previous job's entry is cleared.
        if (response.data?.fetchSaveJobByJobId == null){
            _uiState.update {
                it.copy(
                    saveJobId = "",
                    isLoading = false,
                    fetchSaveJobs = FetchSaveJobsUIModel(
                        data = FetchSaveJobDatUIModel(
                            id = "",
                            jobId = "",
                            candidateId = ""
                        )
                    )
                )
            }
        }else{
            // The !! operators rely on the null check above. A saved entry whose id is null still
            // gives an empty saveJobId, the same as an unsaved job.
            _uiState.update {
                it.copy(
                    saveJobId = response.data!!.fetchSaveJobByJobId!!.id ?: "",
                    isLoading = false,
                    fetchSaveJobs = JobDetailViewModelMapper.mapFetchSaveJobDataToViewModel(response.data!!)
                )
            }
        }

    } else {

        // saveJobId and fetchSaveJobs are left untouched here, so they keep whatever the previous
        // lookup stored.
        _uiState.update {
            it.copy(
                isLoading = false,
                error = ExceptionMsg.showMsg(response.errors!![0].message)
            )
        }
    }
}
