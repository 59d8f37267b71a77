/*
 * Replaces the view model's company data with the accumulated list, then publishes it to the UI
 * state and ends loading. The error field and the success flag both follow whether that list ended
 * up empty, so the two are always set as a pair.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import co.zennorex.jobs.joblanding.util.UIErrorType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class CompanyInfoFinalizeAction(
    private val viewModel: InboxViewModel,
    private val newCompanyData: MutableList<JobLandingJobListUIModel>,
){

    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        // Clearing before adding means an empty accumulator leaves companyData empty instead of
        // stale, and that empty list then yields the error below.
        viewModel.companyData.clear()
        viewModel.companyData.addAll(newCompanyData)
        println("Final list>>inbox $newCompanyData")
        println("Final list size>>inbox ${newCompanyData.size}")
        // An empty result sets an error and leaves isSuccessGetCompanyData false, so nothing is saved
        // locally.
        viewModel._uiState.update {
            it.copy(
                isLoading = false,
                error = if (viewModel.companyData.isEmpty()) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                isSuccessGetCompanyData = viewModel.companyData.isNotEmpty(),
                companyData = viewModel.companyData,
                )
        }

    }
}
