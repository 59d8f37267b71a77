/*
 * Asks the view model for a resume file URL, reading the id from the current UI state and passing
 * an empty string when the candidate data or its resume id is null.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState

internal suspend fun generateCvFileUrl(
    viewModel: JobDetailViewModel,
    uiState: State<JobDetailUIState>
) {
    viewModel.generateFileUrl(
        uiState.value.candidateData?.resumeFileId ?: ""
    )
}
