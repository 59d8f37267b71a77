package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import kotlinx.coroutines.flow.update

/**
 * Publishes the final company info list to the UI state.
 */
internal fun ApplicationViewModel.publishCompanyInfo(newCompanyData: MutableList<JobLandingJobListUIModel>) {
    // The new data replaces the old list; it is not merged.
    companyData.clear()
    companyData.addAll(newCompanyData)
    println("Final list>>inbox ${newCompanyData}")
    println("Final list size>>inbox ${newCompanyData.size}")

    // An empty result still clears isLoading but is reported as an error status.
    _uiState.update { state ->
        state.copy(
            isSuccessGetCompanyData = companyData.isNotEmpty(),
            isLoading = false,
            error = if (companyData.isEmpty()) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
            companyData = companyData
        )
    }
}
