/*
 * Wraps an Apollo response flow for one id so that collecting it yields mapped job landing lists,
 * passing each response to JobLandingJobListCollector.
 */
package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JobLandingJobListFlow(
    private val upstream: Flow<ApolloResponse<JobLandingJobListQuery.Data>>,
    private val id: String,
    private val viewModel: ApplicationViewModel // Pass reference to viewModel to handle errors
) : Flow<List<JobLandingJobListUIModel>> {

    override suspend fun collect(collector: FlowCollector<List<JobLandingJobListUIModel>>) {
        // Each collect call collects upstream again, with a fresh collector wrapping the
        // downstream one.
        upstream.collect(JobLandingJobListCollector(collector, id, viewModel))
    }
}
