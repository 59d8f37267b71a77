/*
 * Applies the result of the job filter fields query to the home screen state held in
 * HomeViewModel's _uiState. A response without errors fills the location, experience, job type and
 * date posted lists and ends filter loading. A response with errors ends filter loading and turns
 * the first error's message into a UI error through ExceptionMsg.showMsg.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.without_auth.JobLandingJobFilterFieldsQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal class FilterFieldDataResponseHandler(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(response: ApolloResponse<JobLandingJobFilterFieldsQuery.Data>)  {
        if (!response.hasErrors()) {
            response.data?.let { data ->
                if (!data.jobLandingJobFilterFields.location.isNullOrEmpty() && !data.jobLandingJobFilterFields.experience.isNullOrEmpty() && !data.jobLandingJobFilterFields.date_posted.isNullOrEmpty() && !data.jobLandingJobFilterFields.job_type.isNullOrEmpty()
                ) {
                    // The state changes only when the location, experience, date_posted and
                    // job_type lists are all non-empty. If data is null or any list is null or empty, the
                    // previous state, including isFilterDataLoading, stays as it was.
                    viewModel._uiState.update {
                        // copy replaces only the named fields, so isLoading,
                        // jobLandingSectionsList and every other field of the state keep their
                        // current values.
                        it.copy(
                            isFilterDataLoading = false,
                            error = UIErrorType.Nothing,
                            locationList = data.jobLandingJobFilterFields.location,
                            experienceList = data.jobLandingJobFilterFields.experience,
                            jobTypeList = data.jobLandingJobFilterFields.job_type,
                            datePostedList = data.jobLandingJobFilterFields.date_posted
                        )
                    }
                }
            }

        } else {
            // On errors the four filter lists keep their previous contents; only
            // isFilterDataLoading and error change.
            viewModel._uiState.update {
                it.copy(
                    isFilterDataLoading = false,
                    error = ExceptionMsg.showMsg(response.errors!![0].message)
                )
            }
        }
    }
}
