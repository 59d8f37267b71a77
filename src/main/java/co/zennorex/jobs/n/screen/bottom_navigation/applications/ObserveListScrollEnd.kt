/*
 * Suspends for as long as its coroutine runs, feeding each changed list layout to
 * ScrollEndCollector, which decides whether to ask the view model for more items.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import co.zennorex.jobs.joblanding.network.api.application.ApplicationViewModel

suspend fun observeListScrollEnd(
    listState: LazyListState,
    statusList: MutableList<String>,
    viewModel: ApplicationViewModel,
    filters: State<Map<String, Boolean>>
) {
    snapshotFlow(listLayoutInfo(listState)).collect(
        ScrollEndCollector(statusList, viewModel, filters)
    )
}
