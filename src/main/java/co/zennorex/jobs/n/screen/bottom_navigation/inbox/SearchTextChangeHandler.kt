/*
 * Handles each search edit by storing the new text in Compose state at once. It then launches a
 * coroutine that rebuilds the status list from the enabled filters and refreshes the inbox with
 * that text.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.api.inbox.InboxViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handle search text change
 */
class SearchTextChangeHandler(
    private val scope: CoroutineScope,
    private val searchText: MutableState<String>,
    private val statusList: MutableList<String>,
    private val viewModel: InboxViewModel,
    private val filters: () -> Map<String, Boolean>
) : (String) -> Unit {
    override fun invoke(searchString: String) {
        searchText.value = searchString
        // Each edit starts its own coroutine, and all of them share one status list. This path
        // makes no token check before refreshing.
        scope.launch {
            statusList.clear()
            if (filters().isNotEmpty()) {
                filters().forEach { (key, value) ->
                    if (value) statusList.add(key.lowercase())
                }
            }

            viewModel.refreshList(statusList, searchString)
        }
    }
}
