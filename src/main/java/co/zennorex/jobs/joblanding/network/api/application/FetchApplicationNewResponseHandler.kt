/*
 * Applies a fetched application page to the view model. On success, the mapped items either
 * replace or merge into _items and go to the cache and the UI state. On failure, paging stops and
 * the state shows an error. isLoadingMore is reset on both paths.
 */
package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.joblanding.viewmodel.ApplicationNewViewModelMapper
import co.cyrevik.betterhr.job.with_auth.FetchApplicationNewQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/**
 * Handles the fetch application response and updates the state.
 */
internal fun ApplicationViewModel.handleFetchApplicationNewResponse(
    response: ApolloResponse<FetchApplicationNewQuery.Data>,
    updatedAt: String?
) {
    if (!response.hasErrors() && response.data != null) {
        val newApplications = ApplicationNewViewModelMapper.mapResponseToViewModel(response.data!!)

        // An empty page is treated as the end of the data, so hasMoreItems turns false.
        hasMoreItems = newApplications.isNotEmpty()

        val currentApplications = _items.value
        // A null updatedAt means a first or refreshed load. Example: current ids [1,2] plus new
        // ids [2,3] give [1,2,3], with item 2 kept from the current list.
        val updatedApplications = if (updatedAt == null) {
            // Replace all items
            newApplications
        } else {
            // Append new items, keeping the first item of each id
            (currentApplications + newApplications).distinctBy { it.id }
        }
        _items.value = updatedApplications

        updateCache(updatedApplications)

        // applicationNewList holds only this page, not the merged list.
        _uiState.update {
            it.copy(
                isSuccessGetApplicationNewData = true,
                isLoading = false,
                error = UIErrorType.Nothing,
                applicationNewList = newApplications
            )
        }
    } else {
        hasMoreItems = false
        _uiState.update { state ->
            state.copy(
                isSuccessGetApplicationNewData = false,
                isLoading = false,
                error = UIErrorType.Other("Failed to load data"),
                applicationNewList = emptyList()
            )
        }
    }
    // Runs after either branch so that a further load-more request can start.
    isLoadingMore = false
}
