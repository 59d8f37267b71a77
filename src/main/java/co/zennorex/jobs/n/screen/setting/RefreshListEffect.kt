/*
 * Calls refreshList once when this composable enters composition; the constant key keeps
 * recomposition from rerunning it.
 */
package co.zennorex.jobs.n.screen.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import co.zennorex.jobs.joblanding.network.api.setting.SavedJobsViewModel

@Composable
internal fun RefreshListEffect(
    viewModel: SavedJobsViewModel,
) {
    LaunchedEffect(true) {
        viewModel.refreshList()
    }
}
