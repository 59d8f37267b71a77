/*
 * Presents a flow of job list query responses as a flow of UI model lists. Collecting it collects
 * the source through a JobLandingJobListCollector, which is built from the downstream collector,
 * the ID and the view model.
 */
package co.zennorex.jobs.joblanding.network.api.interview

import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JobLandingJobListMappedFlow(
    private val flow: Flow<ApolloResponse<JobLandingJobListQuery.Data>>,
    private val id: String,
    private val viewModel: InterviewViewModel
) : Flow<List<JobLandingJobListUIModel>> {

    override suspend fun collect(collector: FlowCollector<List<JobLandingJobListUIModel>>) {
        // Each call to collect starts a new collection of the source flow with a fresh collector,
        // so no results are shared between collections.
        flow.collect(JobLandingJobListCollector(collector, id, viewModel))
    }
}
