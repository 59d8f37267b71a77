/*
 * Renders the saved jobs as a padded, evenly spaced lazy list and tells the view model when the
 * user reaches the last item. SavedJobItemContent builds each row from the same jobs,
 * navController, scope and viewModel. A loading row is added at the end while the state reports
 * loading. An empty jobs list renders nothing, so no end-of-list check runs.
 */
package co.zennorex.jobs.n.screen.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.setting.SavedJobsViewModel
import co.zennorex.jobs.joblanding.network.api.setting.data.SaveJobsUIModel
import co.zennorex.jobs.joblanding.network.api.setting.data.SavedJobsUIState
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun SavedJobsListContent(
    jobs: List<SaveJobsUIModel>,
    viewModel: SavedJobsViewModel,
    navController: NavController,
    scope: CoroutineScope,
    uiState: State<SavedJobsUIState>,
) {
    val listState = rememberLazyListState()

    if (jobs.isNotEmpty()) {
        // Detect when user scrolls to the end
        LaunchedEffect(listState) {
            // snapshotFlow emits again whenever layout info changes, so onScrollReachedEnd can
            // fire repeatedly while the last item stays visible.
            snapshotFlow { listState.layoutInfo }.collect { layoutInfo ->
                val total = layoutInfo.visibleItemsInfo.lastOrNull()
                // With 10 jobs and index 9 visible last, 9 equals 10 - 1 and the end is reported.
                // totalItemsCount also counts the loading row, so while it shows, only that row
                // matches.
                if (total != null && total.index == layoutInfo.totalItemsCount - 1) {
                    viewModel.onScrollReachedEnd()
                }
            }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 0.dp,
                ),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            items(
                count = jobs.size,
                itemContent = SavedJobItemContent(jobs, navController, scope, viewModel),
            )

            if (uiState.value.isLoading) {
                item {
                    SavedJobsLoadingContent()
                }
            }
        }
    }
}
