package co.zennorex.jobs.joblanding.network.api.interview

import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs an error raised while fetching the job list for one ID and passes it to the view model.
 *
 * @param id id
 * @param viewModel interview viewModel
 * */
internal class JobLandingJobListErrorHandler(
    private val id: String,
    private val viewModel: InterviewViewModel
) {
    /**
     * Nothing is emitted to the collector, so the error reaches only the log and the view model.
     */
    suspend operator fun invoke(
        collector: FlowCollector<ApolloResponse<JobLandingJobListQuery.Data>>,
        e: Throwable
    ) {
        println("Error fetching data for ID $id: ${e.message}")
        // The view model decides what state the error produces.
        viewModel.handleException(e)
    }
}
