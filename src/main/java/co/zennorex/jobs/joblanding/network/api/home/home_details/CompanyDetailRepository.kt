/*
 * Collects the three queries a company page needs: its details, a paged list of its jobs, and the
 * jobs of one company entry inside a collection. Each method forwards its arguments to
 * JobLandingService unchanged.
 */
package co.zennorex.jobs.joblanding.network.api.home.home_details

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.cyrevik.betterhr.job.without_auth.JobLandingCollectionCompanyJobQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingCompanyDetailQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingCompanyJobsQuery
import com.apollographql.apollo3.ApolloCall

/**
 * Returns each ApolloCall unexecuted; CompanyDetailViewModel runs it with toFlow().
 */
class CompanyDetailRepository(private val jobLandingService: JobLandingService) {

    /**
     * The details of one company, looked up by companyId.
     */
    suspend fun getCompanyDetail(companyId: String): ApolloCall<JobLandingCompanyDetailQuery.Data> =
        jobLandingService.getCompanyDetail(companyId)

    /**
     * Paged by limit and page like the collection lists; any stop rule is up to the caller.
     */
    suspend fun getCompanyDetailJob(companyId: String, limit: Int, page: Int): ApolloCall<JobLandingCompanyJobsQuery.Data> =
        jobLandingService.getCompanyDetailJob(companyId, limit, page)

    /**
     * collectionId is the id of the company's entry in the collection (collection_company_id).
     */
    suspend fun getCompanyCollectionDetailJob(collectionId: String): ApolloCall<JobLandingCollectionCompanyJobQuery.Data> =
        jobLandingService.getCompanyCollectionDetailJob(collectionId)
}
