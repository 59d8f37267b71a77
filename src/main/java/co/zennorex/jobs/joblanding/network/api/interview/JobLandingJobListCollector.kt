/*
 * Adapts a flow of Apollo job-list responses into lists of JobLandingJobListUIModel for a
 * downstream collector. Each emitted value is treated as an ApolloResponse. On errors the id is
 * logged, viewModel.handleEmptyData is called and nothing is forwarded. Otherwise the job list is
 * mapped to company info and emitted.
 */
package co.zennorex.jobs.joblanding.network.api.interview

import co.zennorex.jobs.joblanding.network.api.application.data.CompanyInfoUIModel
import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

internal class JobLandingJobListCollector<T>(
    private val collector: FlowCollector<List<JobLandingJobListUIModel>>,
    private val id: String,
    private val viewModel: InterviewViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val mappedValue = when {
            (value as ApolloResponse<*>).hasErrors() -> {
                println("Data fetch error for ID $id: ${(value as? ApolloResponse<JobLandingJobListQuery.Data>)?.errors}")
                value.let {
                    viewModel.handleEmptyData()
                    null
                }
            }

            else -> {
                (value as? ApolloResponse<JobLandingJobListQuery.Data>)?.data?.jobLandingJobList?.mapNotNull {
                    // A job without a company is dropped. A missing logo becomes an empty string.
                    it.company?.let { company -> JobLandingJobListUIModel(it.id, CompanyInfoUIModel(company.id, company.name, company.company_logo ?: "")) }
                }
            }
        }

        // A null result, whether from errors or from missing data or a missing job list, emits
        // nothing, so the collector only ever receives successfully mapped lists.
        mappedValue?.let {
            collector.emit(it) // Emit the transformed value
        }
    }
}
