/*
 * Rebuilds the shared status list from the filters that are switched on, then asks the view model
 * for more items with an empty search string.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.util.Log

import co.zennorex.jobs.joblanding.network.api.inbox.InboxViewModel

/**
 * Load more inbox items for the selected status filters
 */
class LoadMoreInboxItems(
    private val viewModel: InboxViewModel,
    private val statusList: MutableList<String>,
    private val filters: () -> Map<String, Boolean>
) {
    suspend operator fun invoke() {
        // When the token is null or blank, nothing is cleared or requested, but the log line below
        // still runs.
        if (viewModel.bearerToken.isNullOrBlank().not()) {
            statusList.clear()
            if (filters().isNotEmpty()) {
                // Keys are lowercased and only true entries are kept, so {"Applied"=true,
                // "Saved"=false} becomes ["applied"].
                filters().forEach { (key, value) ->
                    if (value) statusList.add(key.lowercase())
                }
            }
            viewModel.loadMoreItems(statusList, "")
        }
        Log.d("state>>", "resume")
    }
}
