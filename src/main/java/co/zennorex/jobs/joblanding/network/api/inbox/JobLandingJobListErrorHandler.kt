/*
 * Handles a failure in the job landing list query flow: it logs the message with the id and passes
 * the throwable to the view model's exception handling, emitting nothing.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.FlowCollector

internal class JobLandingJobListErrorHandler(
    private val id: String,
    private val viewModel: InboxViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<ApolloResponse<JobLandingJobListQuery.Data>>,
        e: Throwable
    ) {
        println("Error fetching data for ID $id: ${e.message}")
        viewModel.handleException(e)
    }
}
