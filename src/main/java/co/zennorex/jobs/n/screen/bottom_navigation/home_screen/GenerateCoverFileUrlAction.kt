/*
 * Each call launches a coroutine in the supplied scope that asks the view model for a file URL
 * built from the cover letter file id.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GenerateCoverFileUrlAction(
    private val scope: CoroutineScope,
    private val viewModel: JobDetailViewModel,
    private val uiState: State<JobDetailUIState>
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            // The id is read from the UI state when the coroutine runs; missing candidate data or
            // id sends an empty string.
            viewModel.generateFileUrl(
                uiState.value.candidateData?.coverLetterFileId ?: ""
            )
        }
    }

}
