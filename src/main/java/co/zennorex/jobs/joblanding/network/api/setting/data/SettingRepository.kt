/*
 * Thin layer over JobLandingService for account settings: each suspend method forwards directly to
 * its matching service call and returns that result unchanged, so no state or call order is kept
 * here.
 */
package co.zennorex.jobs.joblanding.network.api.setting.data

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import co.cyrevik.betterhr.job.with_auth.DeleteCandidateMutation
import co.cyrevik.betterhr.job.with_auth.DeleteFCMTokenMutation
import com.apollographql.apollo3.ApolloCall

class SettingRepository(private val jobLandingService: JobLandingService){

    /**
     * Hands back the ApolloCall without executing it, so the caller still has to run it to get
     * data.
     */
    suspend fun getCandidateData(): ApolloCall<CandidateQuery.Data> {
        return jobLandingService.getCandidateDatas()
    }

    suspend fun deleteFCMToken(id: String): ApolloCall<DeleteFCMTokenMutation.Data> {
        return jobLandingService.deleteFCMToken(id)
    }

    suspend fun deleteCandidate() : ApolloCall<DeleteCandidateMutation.Data> {
        return jobLandingService.deleteCandidate()
    }

    /**
     * Unlike the others, this returns a plain Boolean rather than an ApolloCall.
     */
    suspend fun logOut(): Boolean {
        return jobLandingService.logOut()
    }

}
