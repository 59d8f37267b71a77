package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import co.zennorex.jobs.joblanding.network.api.inbox.InboxViewModel

/**
 * Asks the view model for more items once the last visible item is within 5 of the end of the list,
 * passing the enabled filters (lowercased) and the current search text.
 */
internal suspend fun observeListEnd(
    listState: LazyListState,
    statusList: MutableList<String>,
    viewModel: InboxViewModel,
    filters: State<Map<String, Boolean>>,
    searchText: MutableState<String>
) {
    // Runs on every layout change, so the request can repeat while the end stays in view. Example:
    // with 20 items, a last visible index of 15 or more triggers it. An empty list has no visible
    // item and never triggers.
    snapshotFlow { listState.layoutInfo }.collect { layoutInfo ->
        val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
        if (lastVisibleItem != null && lastVisibleItem.index >= layoutInfo.totalItemsCount - 5) {
            // Rebuilt on each call so it holds only the currently enabled filters. If no filters
            // are enabled, an empty list is sent.
            statusList.clear()
            if (filters.value.isNotEmpty()) {
                val filteredEntries = filters.value.filterValues { it }
                filteredEntries.keys.forEach {
                    statusList.add(it.lowercase())
                }
            }
            viewModel.onScrollReachedEnd(statusList, searchText.value)
        }
    }
}
