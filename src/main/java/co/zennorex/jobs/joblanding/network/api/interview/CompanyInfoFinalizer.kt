/*
 * Replaces the view model's companyData with the accumulated list, then publishes it in the UI
 * state and ends loading.
 */
package co.zennorex.jobs.joblanding.network.api.interview

import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CompanyInfoFinalizer(
    private val viewModel: InterviewViewModel,
    private val newCompanyData: List<JobLandingJobListUIModel>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.companyData.apply {
            // Clearing first makes companyData hold only this round's entries rather than adding
            // them to earlier ones.
            clear()
            addAll(newCompanyData)
        }
        println("Final list>>inbox $newCompanyData")
        println("Final list size>>inbox ${newCompanyData.size}")
        val s = viewModel._uiState
        // An empty list sets an "API returned empty list" error and hasCompanyData false;
        // otherwise the error is Nothing. The state is given the view model's companyData list
        // object itself.
        s.update { currentState ->
            currentState.copy(
                isLoading = false,
                error = if (viewModel.companyData.isEmpty()) UIErrorType.Other("API returned empty list"
                ) else UIErrorType.Nothing,
                hasCompanyData = viewModel.companyData.isNotEmpty(),
                        companyData = viewModel.companyData
            )
        }
    }
}
