/*
 * Builds a callback that, each time it is invoked, launches a coroutine on the given scope to
 * unsave one job by its id.
 */
package co.zennorex.jobs.n.screen.setting

import androidx.compose.runtime.Composable
import co.zennorex.jobs.joblanding.network.api.setting.SavedJobsViewModel
import co.zennorex.jobs.joblanding.network.api.setting.data.SaveJobsUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun UnsaveJobAction(
    scope: CoroutineScope,
    viewModel: SavedJobsViewModel,
    item: SaveJobsUIModel,
): () -> Unit {
    return {
        // Launching on the caller's scope ties the unsave call to that scope's lifetime.
        scope.launch {
            viewModel.unSaveJob(item.id)
        }
    }
}
