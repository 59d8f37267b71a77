/*
 * Hands application and job-list queries to JobLandingService without adding any logic, so
 * ApolloCall handling and the rules for the arguments stay with the callers and the service.
 */
package co.zennorex.jobs.joblanding.network.api.application.data

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.cyrevik.betterhr.job.with_auth.FetchApplicationByIdQuery
import co.cyrevik.betterhr.job.with_auth.FetchApplicationNewQuery
import co.cyrevik.betterhr.job.with_auth.FetchApplicationQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery

import com.apollographql.apollo3.ApolloCall

/**
 * Each method returns the ApolloCall unexecuted, like InterviewsRepository. status holds lowercase
 * application states ("applied", "offer", ...); an empty list asks for all.
 */
class ApplicationRepository(
    private val service: JobLandingService
) {
    /**
     * The service takes the arguments as updatedAt, limit, status, the reverse of this signature,
     * so keep the order when editing; updatedAt may be null.
     */
    suspend fun fetchApplication(status: List<String>, limit: Int, updatedAt: String?): ApolloCall<FetchApplicationQuery.Data> =
        service.fetchApplication(updatedAt, limit, status)

    /**
     * Same argument order and reordering as fetchApplication, but it builds
     * FetchApplicationNewQuery.
     */
    suspend fun fetchApplicationNew(status: List<String>, limit: Int, updatedAt: String?): ApolloCall<FetchApplicationNewQuery.Data> =
        service.fetchApplicationNew(updatedAt, limit, status)

    suspend fun fetchApplicationById(id: String): ApolloCall<FetchApplicationByIdQuery.Data> = service.fetchApplicationById(id)

    /**
     * ids are passed on as given; an empty list goes to the service unchanged.
     */
    suspend fun getJobLandingJobList(ids: List<String>): ApolloCall<JobLandingJobListQuery.Data> = service.getJobLandingJobList(ids)
}
