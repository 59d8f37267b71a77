/*
 * Wraps JobLandingService's applyJob. It passes the reference, candidate, job, status and
 * subdomain through and returns the resulting ApolloCall for the caller to run.
 */
package co.zennorex.jobs.joblanding.network.api.apply_job.data

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.cyrevik.betterhr.job.with_auth.ApplyJobMutation
import com.apollographql.apollo3.ApolloCall

class ApplyJobRepository(private val jobLandingService: JobLandingService) {
    /**
     * This adds no logic of its own. All five parameters are Strings, so a swapped argument order
     * would still compile.
     */
    suspend fun applyJob(
        referenceId: String,
        candidateId: String,
        jobId: String,
        status: String,
        subDomain: String
    ): ApolloCall<ApplyJobMutation.Data> =
        jobLandingService.applyJob(referenceId, candidateId, jobId, status, subDomain)
}
