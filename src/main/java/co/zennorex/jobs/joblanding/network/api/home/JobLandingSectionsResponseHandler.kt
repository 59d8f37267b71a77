/*
 * Applies the job landing sections query result to the home state. It first marks loading and
 * clears the error, then in the same call replaces that with the outcome. On success that is the
 * sections mapped through HomeViewModelMapper; on failure it is the first error's message.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.HomeViewModelMapper
import co.cyrevik.betterhr.job.without_auth.JobLandingSectionsQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal class JobLandingSectionsResponseHandler(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(
        response: ApolloResponse<JobLandingSectionsQuery.Data>
    ) {
        // Both updates run back to back without suspending between them. Because StateFlow
        // conflates values, collectors may see isLoading true only briefly or not at all.
        viewModel._uiState.update {
            it.copy(
                isLoading = true,
                error = UIErrorType.Nothing
            )
        }
        // Without errors, null data keeps the old sections list and sets UIErrorType.Other.
        // Non-null data is mapped, replaces the list and clears the error.
        if (!response.hasErrors()) {
            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    error = run {
                        response.data?.let {
                            UIErrorType.Nothing
                        } ?: UIErrorType.Other("API returned empty list")
                    }, jobLandingSectionsList = response.data?.let { data ->
                        HomeViewModelMapper.mapResponseToViewModel(data)
                    } ?: it.jobLandingSectionsList
                )
            }

        } else {
            // Only the first error's message is shown. jobLandingSectionsList keeps its previous value.
            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    error = ExceptionMsg.showMsg(response.errors!![0].message)
                )
            }
        }

    }
}
