/*
 * Collects a flow of lazy list layout snapshots and asks HomeViewModel for the next page when the
 * final item is on screen, passing along the search text and filter request it was built with.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel
import co.zennorex.jobs.joblanding.network.api.request_response.JobFilterInputRequest
import kotlinx.coroutines.flow.FlowCollector

class AllSearchItemsScrollListener<T>(
    private val viewModel: HomeViewModel,
    private val searchValue: String,
    private val jobFilterInputRequest: JobFilterInputRequest
) : FlowCollector<LazyListLayoutInfo> {

    override suspend fun emit(info: LazyListLayoutInfo) {
        // Load the next page once the last item becomes visible
        val lastVisibleItem = info.visibleItemsInfo.lastOrNull()
        // Example: with 20 items, a last visible index of 19 triggers the call. An empty list
        // gives null, and nothing happens.
        if (lastVisibleItem != null && lastVisibleItem.index == info.totalItemsCount - 1) {
            viewModel.onScrollReachedEnd(searchValue, jobFilterInputRequest)
        }
    }

}
