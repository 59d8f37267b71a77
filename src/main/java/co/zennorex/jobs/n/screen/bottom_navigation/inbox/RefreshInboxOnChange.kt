/*
 * Refreshes the inbox from the enabled status filters and the current search text, reading both
 * through lambdas at call time. The shared status list is cleared and refilled before refreshList
 * receives it.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import co.zennorex.jobs.joblanding.network.api.inbox.InboxViewModel

/**
 * Refresh inbox items from the selected status filters and the search text
 */
class RefreshInboxOnChange(
    private val viewModel: InboxViewModel,
    private val statusList: MutableList<String>,
    private val filters: () -> Map<String, Boolean>,
    private val searchText: () -> String
) {
    suspend operator fun invoke() {
        // Only an empty token skips the refresh.
        if (viewModel.bearerToken != "") {
            statusList.clear()
            if (filters().isNotEmpty()) {
                // Disabled filters are dropped, so if every filter is off the list stays empty.
                filters().forEach { (key, value) ->
                    if (value) statusList.add(key.lowercase())
                }
            }
            viewModel.refreshList(statusList, searchText())
        }
    }
}
