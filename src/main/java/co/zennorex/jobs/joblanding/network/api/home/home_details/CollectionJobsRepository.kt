/*
 * Supplies pages of a job collection to CollectionJobsViewModel.
 */
package co.zennorex.jobs.joblanding.network.api.home.home_details

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionJobsQuery
import com.apollographql.apollo3.ApolloCall

class CollectionJobsRepository(private val jobLandingService: JobLandingService) {

    /**
     * limit and page go to the service unchanged; paging rules stay in the view model.
     */
    suspend fun getCollectionJobs(collectionId: String, limit: Int, page: Int): ApolloCall<JobLandingCollectionJobsQuery.Data> =
        jobLandingService.getCollectionJobs(collectionId, limit, page)
}
