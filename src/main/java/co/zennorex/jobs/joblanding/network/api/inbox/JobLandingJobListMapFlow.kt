/*
 * Wraps the raw job list response flow so that collecting it yields lists of UI models, and no
 * work runs until collect is called.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JobLandingJobListMapFlow(
    private val upstream: Flow<ApolloResponse<JobLandingJobListQuery.Data>>,
    private val id : String,
    private val viewModel: InboxViewModel
) : Flow<List<JobLandingJobListUIModel>> {
    override suspend fun collect(collector: FlowCollector<List<JobLandingJobListUIModel>>) {
        // Each collect builds a new map collector around the caller's collector.
        upstream.collect(JobLandingJobListMapCollector(collector,id,viewModel))
    }
}
