/*
 * Applies a new-interviews query result to the view model's items, cache and UI state. A clean
 * response with data is mapped, then either replaces the items when updatedAt is null or is merged
 * onto them, and the result goes to both _items and updateCache. Errors or missing data mark the
 * fetch failed with a generic message. isLoadingMore is cleared on both paths.
 */
package co.zennorex.jobs.joblanding.network.api.interview

import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.InterviewNewViewModelMapper
import co.cyrevik.betterhr.job.with_auth.FetchInterviewNewQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

internal fun InterviewViewModel.handleFetchInterviewNewResponse(
    response: ApolloResponse<FetchInterviewNewQuery.Data>,
    updatedAt: String?
) {
    if (!response.hasErrors() && response.data != null) {
        val newItems = InterviewNewViewModelMapper.mapResponseToViewModel(response.data!!)
        // Set from the raw page before duplicate removal, so a page made only of already-known ids
        // still counts as having more items.
        hasMoreItems = newItems.isNotEmpty()

        // A paged fetch appends to the current items, dropping duplicates by id
        val updatedItems = if (updatedAt == null) {
            newItems
        } else {
            (_items.value + newItems).distinctBy { it.id }
        }

        _items.value = updatedItems
        updateCache(updatedItems)
        _uiState.update {
            it.copy(
                isLoading = false,
                error = UIErrorType.Nothing,
                fetchInterviewsNew = newItems,
                isFetchNewSuccess = true
            )
        }
    } else {
        hasMoreItems = false
        _uiState.update {
            it.copy(
                isLoading = false,
                error = UIErrorType.Other("Failed to load data"),
                fetchInterviewsNew = emptyList(),
                isFetchNewSuccess = false
            )
        }
    }
    isLoadingMore = false // Reset loading flag
}
