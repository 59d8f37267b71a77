/*
 * Wraps three GraphQL queries by forwarding each straight to the injected JobLandingService and
 * returning the ApolloCall it builds, so callers choose when to execute it.
 */
package co.zennorex.jobs.joblanding.network.api.interview.data

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.cyrevik.betterhr.job.with_auth.FetchInterviewNewQuery
import co.cyrevik.betterhr.job.with_auth.FetchInterviewQuery
import co.cyrevik.betterhr.job.without_auth.JobLandingJobListQuery

import com.apollographql.apollo3.ApolloCall

class InterviewsRepository(
    private val jobLandingService: JobLandingService
){
    /**
     * The limit and page values reach the service unchanged, with no range checks here.
     */
    suspend fun fetchInterviews(limit: Int, page: Int): ApolloCall<FetchInterviewQuery.Data> {
        return jobLandingService.fetchInterview(limit, page)
    }
    /**
     * A null updatedAt is passed through as is, with no default filled in.
     */
    suspend fun fetchInterviewNew(
        limit: Int,
        updatedAt: String?
    ): ApolloCall<FetchInterviewNewQuery.Data> {
        return jobLandingService.fetchInterviewNew(limit, updatedAt)
    }

    suspend fun getJobLandingJobList(jobIds: List<String>): ApolloCall<JobLandingJobListQuery.Data> {
        return jobLandingService.getJobLandingJobList(jobIds)
    }

}
