/*
 * Runs until the calling coroutine is cancelled, turning the list's layout info into a flow and
 * handing each changed value to ScrollEndCollector, which asks for the next page at the list end.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import co.zennorex.jobs.joblanding.network.api.home.CollectionJobsViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun collectScrollEnd(
    listState: LazyListState,
    viewModel: CollectionJobsViewModel,
    collectionId: String
) {
    // distinctUntilChanged drops repeated equal layouts, so the collector only sees real changes.
    snapshotFlow(LayoutInfoProvider(listState))
        .distinctUntilChanged()
        .collect(ScrollEndCollector(viewModel, collectionId))
}
