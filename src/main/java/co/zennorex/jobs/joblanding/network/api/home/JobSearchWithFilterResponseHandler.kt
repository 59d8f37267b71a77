/*
 * Applies a filtered job search (JobLandingJobsQuery) response to HomeViewModel paging state. It
 * first marks isLoadingMore in the UI state and clears the error. On success it appends the mapped
 * jobs to _items and publishes that page alone as jobSearchDataListWithFilter, with isSuccess set.
 * On GraphQL errors it clears both paging flags and passes the first error's message through
 * ExceptionMsg.showMsg.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.JobSearchWithFilterViewModelMapper
import co.cyrevik.betterhr.job.without_auth.JobLandingJobsQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * Handles the response from the [JobLandingJobsQuery].
 *
 * @param response The ApolloResponse containing the response data.
 */
internal suspend fun HomeViewModel.handleJobSearchWithFilterResponse(response: ApolloResponse<JobLandingJobsQuery.Data>) {
    // Update UI state to indicate no errors
    _uiState.update { currentUIState ->
        currentUIState.copy(
            isLoadingMore = true,
            error = UIErrorType.Nothing,
        )
    }

    if (!response.hasErrors()) {
        // Handle successful response with job data

        response.data?.let { data ->
            if (data.jobLandingJobs.data.isNotEmpty()) {
                // The page is mapped once here for _items and again below for
                // jobSearchDataListWithFilter, so the UI list holds only this page while _items
                // keeps every page.
                val list = JobSearchWithFilterViewModelMapper
                    .mapResponseToViewModel(response.data!!.jobLandingJobs)
                // hasMoreItems is true exactly when the mapped page has at least one entry.
                hasMoreItems = list.isNotEmpty()
                // Append the converted data to the items
                _items.update { it + list }

                println("nnn>>n ${list.size} || ${_items.value.size}")

                // Update UI state with the new data and error status
                _uiState.update { currentUIState ->
                    currentUIState.copy(
                        isLoadingMore = false,
                        error = if (response.data == null) {
                            UIErrorType.Other("API returned empty list")
                        } else {
                            UIErrorType.Nothing
                        },
                        jobSearchDataListWithFilter = JobSearchWithFilterViewModelMapper
                            .mapResponseToViewModel(response.data!!.jobLandingJobs),
                        isSuccess = true

                    )
                }
            } else {
                // A page with no jobs is taken as the end of the results.
                hasMoreItems = false

                // Update UI state with the new data and error status
                _uiState.update { currentUIState ->
                    currentUIState.copy(
                        isLoadingMore = false,
                        error = if (response.data == null) {
                            UIErrorType.Other("API returned empty list")
                        } else {
                            UIErrorType.Nothing
                        },
                        jobSearchDataListWithFilter = emptyList()

                    )
                }
            }

            // The view-model field isLoadingMore is separate from the UI state's flag and is
            // cleared here after either branch.
            isLoadingMore = false
        }

    } else {
        // On errors paging stops: both view-model flags are cleared before the UI state shows the
        // error.
        isLoadingMore = false
        hasMoreItems = false

        // Handle error response
        _uiState.update { currentState ->
            currentState.copy(
                error = ExceptionMsg.showMsg(response.errors!![0].message),
                isLoadingMore = false,
                jobSearchDataListWithFilter = emptyList()
            )
        }
    }
}
