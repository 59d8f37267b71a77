/*
 * Maps each Apollo response for the job landing list into UI models and forwards the list to a
 * downstream collector. A response with GraphQL errors is logged, reported to the view model as
 * empty data and emits nothing. Null data or a null list also emits nothing.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.network.api.application.data.CompanyInfoUIModel
import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

internal class JobLandingJobListMapCollector<T>(
    private val collector: FlowCollector<List<JobLandingJobListUIModel>>,
    private val id: String,
    private val viewModel: InboxViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Transform the emitted value
        val response = value as ApolloResponse<JobLandingJobListQuery.Data>
        val list = if (!response.hasErrors()) {
            response.data?.jobLandingJobList?.mapNotNull {
                // A job without a company is dropped.
                val company = it.company ?: return@mapNotNull null
                // A missing logo becomes an empty string, so the UI model gets a non-null logo.
                JobLandingJobListUIModel(
                    id = it.id,
                    company = CompanyInfoUIModel(
                        id = company.id,
                        companyName = company.name,
                        companyLogo = company.company_logo ?: "",
                    ),
                )
            }
        } else {
            println("Data fetch error for ID $id: ${response.errors}")
            viewModel.handleEmptyData()
            null
        }
        // Only a mapped list is passed downstream
        list?.let { collector.emit(it) }
    }
}
