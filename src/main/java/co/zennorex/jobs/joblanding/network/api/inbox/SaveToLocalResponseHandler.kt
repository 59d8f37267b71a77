/*
 * Turns a job-list query response into company entries, stores them locally and publishes them to
 * the UI state. Loading is marked first. Then the handler either maps the data, reports the first
 * GraphQL error, or just ends loading when the mapping is empty.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.network.api.company.CompanyDataUIModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.update

class SaveToLocalResponseHandler(
    private val viewModel: InboxViewModel,
) {
    suspend operator fun invoke(response: ApolloResponse<JobLandingJobListQuery.Data>) {
        viewModel._uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing) }

        if (!response.hasErrors()) {
            // Jobs without a company are dropped, and null data gives an empty list. For example,
            // three jobs where one has no company give two entries, and a missing logo becomes an
            // empty string.
            val result = response.data?.let { data ->
                data.jobLandingJobList.mapNotNull { jobData ->
                    jobData.company?.let { company ->
                        CompanyDataUIModel(
                            referenceJobId = jobData.id,
                            companyId = company.id,
                            companyName = company.name,
                            companyLogo = company.company_logo.orEmpty(),
                        )
                    }
                }
            } ?: emptyList()

            // An empty result leaves local storage untouched and only ends loading in the UI state.
            if (result.isNotEmpty()) {
                // Storage is written only when its companyData is non-null; otherwise this block
                // is skipped, but the UI state below is still updated.
                viewModel.localStorage.companyData?.let { company ->
                    if (company.isNotEmpty()) {
                        viewModel.localStorage.companyData = emptyList()
                        viewModel.localStorage.companyData = result
                    } else {
                        viewModel.localStorage.companyData = result
                    }
                }
                viewModel._uiState.update {
                    it.copy(
                        isLoading = false,
                        error = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                        isSuccessGetCompanyLocalData = true,
                        companyLocalData = result,
                    )
                }
            } else {
                viewModel._uiState.update { it.copy(isLoading = false) }
            }
        } else {
            // Only the first error's message is shown; this relies on errors being non-null and
            // non-empty whenever hasErrors is true.
            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    error = UIErrorType.Other(response.errors!![0].message),
                )
            }
        }
    }
}
