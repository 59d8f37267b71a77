/*
 * Applies a job list query response to the shared view model. It marks loading, reports GraphQL
 * errors, or maps each job's company into CompanyDataUIModel entries that are cached locally and
 * published in the UI state. Every path ends with isLoading false, either in the error branch
 * before returning or in the final update.
 */
package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.network.api.company.CompanyDataUIModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.update

/** Handles all response behaviour of getCompanyInfoListAndSaveToLocal() */
class CompanyInfoResponseHandler(
    private val model: ApplicationViewModel
) {

    // Clears the previous company error before the response is handled
    suspend fun handle(response: ApolloResponse<JobLandingJobListQuery.Data>) {

        model._uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing) }

        // Checks for response errors
        if (response.hasErrors()) {
            // Only the first error's message is shown, and the early return skips the final
            // update, so isLoading is cleared here.
            model._uiState.update {

                it.copy(
                    error = UIErrorType.Other(response.errors!![0].message),
                    isLoading = false
                )
            }
            return
        }
        // Maps the job list to company models and caches them locally when data is present

        response.data?.let { data ->

            val jobList = data?.jobLandingJobList

            val companyData =

                jobList?.mapNotNull {

                    // Jobs that are null or have no company are dropped, and a missing logo
                    // becomes an empty string.
                    it?.company?.let { company ->
                        CompanyDataUIModel(
                            referenceJobId = it.id,
                            companyId = company.id,
                            companyName = company.name,
                            companyLogo = company.company_logo ?: ""
                        )
                    }
                }

            println("data>>l3  ${data.jobLandingJobList}")
            println("data>>l4  $companyData")

            // A null or empty mapped list leaves local storage and the company fields of the UI
            // state untouched.
            if (!companyData.isNullOrEmpty()){

                val companies =  model.localStorage.companyData
                // When the stored company list is null, nothing is written to local storage,
                // though the UI state below still receives the new list.
                if (companies != null) {
                    if (companies.isNotEmpty()){
                        model.localStorage.companyData = emptyList()
                        model.localStorage.companyData = companyData
                    }else{
                        model.localStorage.companyData = companyData
                    }
                }

                println("data>>l7  ${model.localStorage.companyData}")

                model._uiState.update {

                    // Checks if response has data to determine if error should be set
                    val errorState =
                        if (response.data == null) UIErrorType.Other("API returned empty list") else   UIErrorType.Nothing

                    it.copy(
                        isLoading = false,
                        isSuccessGetCompanyLocalData = true,
                        error = errorState,
                        companyLocalData = companyData
                    )
                }


            }
        }
        // Runs on every non-error path, including when data is null or no company was mapped, so
        // loading does not stay true.
        model._uiState.update { it.copy(isLoading = false) }
    }
}
