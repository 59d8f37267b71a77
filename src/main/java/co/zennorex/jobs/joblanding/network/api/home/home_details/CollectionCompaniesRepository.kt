/*
 * Supplies pages of a company collection to CollectionCompaniesViewModel.
 */
package co.zennorex.jobs.joblanding.network.api.home.home_details

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionCompaniesQuery
import com.apollographql.apollo3.ApolloCall

class CollectionCompaniesRepository(private val jobLandingService: JobLandingService) {

    /**
     * limit and page are passed straight to the service, which returns the call unexecuted.
     */
    suspend fun getCollectionCompanies(collectionId: String, limit: Int, page: Int): ApolloCall<JobLandingCollectionCompaniesQuery.Data> =
        jobLandingService.getCollectionCompanies(collectionId, limit, page)
}
