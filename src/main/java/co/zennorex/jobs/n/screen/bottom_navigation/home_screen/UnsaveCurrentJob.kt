/*
 * Unsaves the job whose id is held in the current saved-job data; if fetchSaveJobs.data is null,
 * the !! throws a NullPointerException.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState

internal suspend fun unsaveCurrentJob(
    viewModel: JobDetailViewModel,
    uiState: State<JobDetailUIState>
) {
    viewModel.unSaveJob(uiState.value.fetchSaveJobs.data!!.id)
}
