package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.JobSearchViewModelMapper
import co.cyrevik.betterhr.job.without_auth.JobSearchQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * Handles the response from the [JobSearchQuery].
 *
 * @param response The ApolloResponse containing the response data.
 */
internal suspend fun HomeViewModel.handleJobSearchResponse(response: ApolloResponse<JobSearchQuery.Data>) {
    // Update UI state to indicate loading state
    _uiState.update { currentUIState ->
        currentUIState.copy(
            isLoading = true,
            error = UIErrorType.Nothing,
            jobSearchDataList = emptyList()
        )
    }

    // This handler never changes hasMoreItems or isLoadingMore. When data is null or the list is
    // empty, isLoading is cleared and jobSearchDataList stays empty.
    if (!response.hasErrors()) {
        // Handle successful response with job data

        if (response.data == null || response.data!!.jobLandingJobs.data.isEmpty()) {
            _uiState.update { currentUIState -> currentUIState.copy(isLoading = false) }
        }
        response.data?.let { data ->
            if (data.jobLandingJobs.data.isNotEmpty()) {
                // All results accumulate in _items, while jobSearchDataList holds only this response's
                // mapped jobs.
                _items.update {
                    it + JobSearchViewModelMapper.mapResponseToViewModel(response.data!!.jobLandingJobs)
                }

                // Update UI state with the new data and error status
                _uiState.update { currentUIState ->
                    currentUIState.copy(
                        isLoading = false,
                        error = if (response.data == null) {
                            // On error, the first error message is shown as is, without going
                            // through ExceptionMsg.
                            UIErrorType.Other("API returned empty list")
                        } else {
                            UIErrorType.Nothing
                        },
                        jobSearchDataList = JobSearchViewModelMapper.mapResponseToViewModel(
                            response.data!!.jobLandingJobs
                        )
                    )
                }
            }
        }
    } else {
        // Handle error response
        _uiState.update { currentState ->
            currentState.copy(
                error = UIErrorType.Other(response.errors!![0].message),
                isLoading = false,
                jobSearchDataList = emptyList()
            )
        }
    }
}
