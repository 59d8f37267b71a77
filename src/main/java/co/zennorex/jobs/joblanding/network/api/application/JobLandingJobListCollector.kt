/*
 * Turns raw Apollo responses for one id into lists of job landing UI models and forwards them
 * downstream. A response with GraphQL errors emits nothing and calls the view model's empty-data
 * handling instead.
 */
package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.network.api.application.data.CompanyInfoUIModel
import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

class JobLandingJobListCollector<T>(
    private val collector: FlowCollector<List<JobLandingJobListUIModel>>,
    private val id: String,
    private val viewModel: ApplicationViewModel // Pass reference to viewModel for error handling
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes every value is an ApolloResponse; any other type throws
        // ClassCastException.
        val response = value as ApolloResponse<*>
        if (!response.hasErrors()) {
            // Convert the response to your model
            val companyList =
                (response.data as JobLandingJobListQuery.Data?)?.jobLandingJobList

            // Jobs whose company is null are dropped through the labelled return, so three jobs
            // with one missing company yield two models.
            val companyInfo = companyList?.mapNotNull { companyItem ->
                JobLandingJobListUIModel(
                    id = companyItem.id,
                    company = (companyItem.company ?: return@mapNotNull null).let {
                        // A missing company logo becomes an empty string.
                        CompanyInfoUIModel(
                            id = it.id,
                            companyName = it.name,
                            companyLogo = it.company_logo ?: ""
                        )
                    }
                )
            }

            // Emit the processed data
            if (companyInfo != null) {
                // Reached only when jobLandingJobList was present; a null list skips emission
                // rather than sending an empty one.
                collector.emit(companyInfo)
            }
        } else {
            // Handle GraphQL-specific errors
            println("Data fetch error for ID $id: ${response.errors}")
            viewModel.handleEmptyData()
        }
    }
}
