/*
 * Handles a job-detail query response. On success it maps jobLandingJob into the UI state, and on
 * GraphQL errors it shows the first error's message. When a bearer token is present, a successful
 * load also calls getCandidateData and createJobViewCount for jobId.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.JobDetailViewModelMapper
import co.cyrevik.betterhr.job.without_auth.JobLandingJobDetailQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal fun handleJobDetailResponse(
    model: JobDetailViewModel,
    jobId: String,
    response: ApolloResponse<JobLandingJobDetailQuery.Data>
) {
    model._uiState.update {
        it.copy(
            isJobDetailLoading = true,
            error = UIErrorType.Nothing
        )
    }

    if (!response.hasErrors()) {
        val data = response.data
        // With no errors but null data, no branch runs, so isJobDetailLoading keeps the true value
        // set above.
        if (data != null) {
            val jobDetails = data.jobLandingJob


            // Both follow-up calls are made before the update below sets isLoading to true. A null
            // or blank token skips both, so the screen then gets job detail only.
            if(!model.bearerToken.isNullOrBlank()) {
                model.getCandidateData()
                model.createJobViewCount(jobId)
            }

            model._uiState.update {
                it.copy(
                    isJobDetailLoading = false,
                    isLoading = true,
                    jobDetail = JobDetailViewModelMapper.mapDataToViewModel(jobDetails),
                    error = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing
                )
            }
        }
    } else {
        model._uiState.update {
            it.copy(
                isJobDetailLoading = false,
                error = ExceptionMsg.showMsg(msg = response.errors!![0].message)
            )
        }
    }
}
