/*
 * Wraps generateCvFileUrl in a click callback that launches a new coroutine in the given scope on
 * each call, so the handler returns at once while the URL request runs asynchronously.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun generateCvFileUrlAction(
    scope: CoroutineScope,
    viewModel: JobDetailViewModel,
    uiState: State<JobDetailUIState>
): () -> Unit = {
    scope.launch {
        generateCvFileUrl(viewModel, uiState)
    }
}
