package co.zennorex.jobs.joblanding.network.api.setting.data

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.cyrevik.betterhr.job.with_auth.JobLandingSavedJobsWithPaginationQuery
import co.cyrevik.betterhr.job.with_auth.UnSaveJobMutation
import com.apollographql.apollo3.ApolloCall

class SavedJobsRepository(private val service: JobLandingService) {
    /**
     * Returns unexecuted Apollo calls; the caller runs them and handles their errors.
     */
    suspend fun getSavedJobs(page: Int, limit: Int): ApolloCall<JobLandingSavedJobsWithPaginationQuery.Data> =
        service.getSavedJobs(page, limit)

    suspend fun unSaveJob(id: String): ApolloCall<UnSaveJobMutation.Data> = service.unSaveJob(id)
}
