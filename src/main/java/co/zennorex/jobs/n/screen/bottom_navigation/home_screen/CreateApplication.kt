/*
 * Sends a job application to the view model, combining the job id, company subdomain and position
 * from the current detail state with the user's current-job entries and the given file ids.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState

fun createApplication(
    viewModel: JobDetailViewModel,
    formattedDateTime: String,
    existingFileIds: MutableList<String>,
    uiState: State<JobDetailUIState>,
    updateJobTitle: MutableState<String>,
    updateCompanyName: MutableState<String>,
    workingSince: MutableState<String>,
    isButtonEnabled: MutableState<Boolean>
) {
    try {
        viewModel.createApplication(
            referenceJobId = uiState.value.jobDetail.id,
            subdomain = uiState.value.jobDetail.company.subDomain,
            jobTitle = uiState.value.jobDetail.position,
            appliedDate = formattedDateTime,
            currentJobTitle = updateJobTitle.value,
            currentCompany = updateCompanyName.value,
            workingSince = workingSince.value,
            fileIds = existingFileIds
        )
    } catch (e: Exception) {
        // Only a thrown exception re-enables the button here; after a normal return the flag is
        // left as the caller set it.
        isButtonEnabled.value = true
    }
}
