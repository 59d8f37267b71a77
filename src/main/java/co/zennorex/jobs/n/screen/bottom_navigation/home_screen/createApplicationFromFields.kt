/*
 * Submits a job application that joins the loaded job detail from the UI state with the
 * applicant's current-job form fields and the ids of the uploaded files.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import kotlin.jvm.internal.Ref

/**
 * Every value is read at the moment of the call, so the caller must have filled the form states
 * and fileIds.element before calling.
 */
private fun createApplicationFromFields(
    viewModel: JobDetailViewModel,
    formattedDateTime: String,
    fileIds: Ref.ObjectRef<List<String>>,
    uiState: State<JobDetailUIState>,
    jobTitle: MutableState<String>,
    companyName: MutableState<String>,
    workingSince: MutableState<String>
) {
    // The job id, company subdomain and position come from uiState.value.jobDetail, and
    // appliedDate is passed through as the caller formatted it.
    viewModel.createApplication(
        referenceJobId = uiState.value.jobDetail.id,
        subdomain = uiState.value.jobDetail.company.subDomain,
        jobTitle = uiState.value.jobDetail.position,
        appliedDate = formattedDateTime,
        currentJobTitle = jobTitle.value,
        currentCompany = companyName.value,
        workingSince = workingSince.value,
        fileIds = fileIds.element,
    )
}
