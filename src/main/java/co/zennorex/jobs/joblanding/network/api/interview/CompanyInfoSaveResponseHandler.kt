/*
 * Handles a job list query response. It builds a list of company entries, stores it locally and
 * publishes it in the UI state. The state is first marked loading with no error. Each job entry
 * that has a company is then mapped to its job ID, company ID, company name and logo. A response
 * carrying GraphQL errors skips all of this and shows the first error's message instead.
 */
package co.zennorex.jobs.joblanding.network.api.interview

import co.zennorex.jobs.joblanding.network.api.company.CompanyDataUIModel
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

internal class CompanyInfoSaveResponseHandler(
   val viewModel: InterviewViewModel
) {
    suspend operator fun invoke(response: ApolloResponse<JobLandingJobListQuery.Data>) {
        // Clears any earlier error before the response is read.
        viewModel._uiState.update {
            it.copy(
                isLoading = true,
                error = UIErrorType.Nothing
            )
        }

        if (!response.hasErrors()) {

            response.data?.let { data ->

                val result = ArrayList<CompanyDataUIModel>()

                val list = data.jobLandingJobList
                // Entries without a company are skipped, and a missing logo becomes an empty
                // string.
                list.forEach {
                    if (it.company != null) {
                        result.add(
                            CompanyDataUIModel(
                                it.id,
                                it.company.id,
                                it.company.name,
                                it.company.company_logo ?: ""
                            )
                        )
                    }
                }

                // When no entry has a company, only the loading flag is cleared below.
                if (result.isNotEmpty()) {
                    // If the stored list is null, nothing is written. A non-null stored list,
                    // empty or not, is replaced by result.
                    viewModel.localStorage.companyData?.let {
                        if (it.isNotEmpty()) {
                            viewModel.localStorage.companyData = emptyList()
                            viewModel.localStorage.companyData = result
                        } else {
                            viewModel.localStorage.companyData = result
                        }
                    }
                    // hasLoaded and companyList are set only when at least one entry had a
                    // company.
                    viewModel._uiState.update {
                        it.copy(
                            isLoading = false,
                            error =
                                if (response.data == null) UIErrorType.Other("API returned empty list")
                                else UIErrorType.Nothing,
                            hasLoaded = true,
                            companyList = result
                        )
                    }

                }
            }
            // Runs after the data check whatever its outcome, so loading also ends when data is
            // null or no company was found.
            viewModel._uiState.update { it.copy(isLoading = false) }

        } else {
            // Only the first GraphQL error's message is shown, mapped through ExceptionMsg.
            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    error = ExceptionMsg.showMsg(response.errors!![0].message)
                )
            }
        }
    }

}
