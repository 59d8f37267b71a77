/*
 * Submits a job application through the same viewModel.createApplication call as
 * createApplicationFromFields, with the current job title and company taken from the update-form
 * states instead.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import kotlin.jvm.internal.Ref

/**
 * Apart from the two update states, the parameters and the call body match
 * createApplicationFromFields exactly.
 */
private fun createUpdatedApplication(
    viewModel: JobDetailViewModel,
    formattedDateTime: String,
    fileIds: Ref.ObjectRef<List<String>>,
    uiState: State<JobDetailUIState>,
    updateJobTitle: MutableState<String>,
    updateCompanyName: MutableState<String>,
    workingSince: MutableState<String>
) {
    // fileIds is read through its element, so any ids the caller stored in the ref before this
    // call are the ones that get sent.
    viewModel.createApplication(
        referenceJobId = uiState.value.jobDetail.id,
        subdomain = uiState.value.jobDetail.company.subDomain,
        jobTitle = uiState.value.jobDetail.position,
        appliedDate = formattedDateTime,
        currentJobTitle = updateJobTitle.value,
        currentCompany = updateCompanyName.value,
        workingSince = workingSince.value,
        fileIds = fileIds.element,
    )
}
