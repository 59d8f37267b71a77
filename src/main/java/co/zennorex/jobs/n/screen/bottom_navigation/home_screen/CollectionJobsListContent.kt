/*
 * Builds the rows of a lazy column for one job collection: a top bar, one row per job in the
 * snapshot list, and a centred spinner as a footer while the view model reports that more jobs are
 * loading. The list size and the loading flag are read each time this builder runs.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.CollectionJobsViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionJobsUIModel

internal class CollectionJobsListContent(
    private val items: SnapshotStateList<CollectionJobsUIModel>,
    private val viewModel: CollectionJobsViewModel,
    private val navController: NavController
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { CollectionJobTopBar() }
        // Each row is drawn by CollectionJobItemContent, which gets the whole list and the nav
        // controller and picks its item by the row index; an empty list adds no rows, leaving only
        // the top bar.
        lazyColumn.items(
            count = items.size,
            itemContent = CollectionJobItemContent(items, navController)
        )
        // Footer shown while the next page is being loaded
        if (viewModel.isLoadingMore) {
            // Added after the job rows, so the spinner always sits at the bottom of the list.
            lazyColumn.item {
                androidx.compose.foundation.layout.Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(32.dp)
                            .padding(vertical = 16.dp),
                        strokeWidth = 3.dp
                    )
                }
            }
        }
    }
}
