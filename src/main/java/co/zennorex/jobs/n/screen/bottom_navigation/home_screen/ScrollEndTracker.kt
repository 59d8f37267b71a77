/*
 * Watches a lazy list's layout and passes each changed layout snapshot, together with the view
 * model and company id, to CompanyScrollEndCollector.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import co.zennorex.jobs.joblanding.network.api.home.CompanyDetailViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

private class ScrollEndTracker(
    private val listState: LazyListState,
    private val viewModel: CompanyDetailViewModel,
    private val companyId: String
) {
    /**
     * Suspends for as long as the calling coroutine stays active; distinctUntilChanged drops any
     * layout info equal to the previous value.
     */
    suspend fun track() {
        snapshotFlow(ListLayoutInfoProvider(listState))
            .distinctUntilChanged()
            .collect(CompanyScrollEndCollector(viewModel = viewModel, companyId = companyId))
    }
}
