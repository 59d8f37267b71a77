/*
 * Forwards a scanned web login QR token to JobLandingService as a GraphQL mutation.
 */
package co.zennorex.jobs.joblanding.network.api.login.data

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.cyrevik.betterhr.job.with_auth.ScanWebLogInMutation

import com.apollographql.apollo3.ApolloCall

class QRLogInRepository(private val jobLandingService: JobLandingService) {
    /**
     * Returns the call unexecuted, so the caller must run it.
     */
    suspend fun qrScanLogIn(qrToken: String): ApolloCall<ScanWebLogInMutation.Data> =
        jobLandingService.scanWebLogIn(qrToken)
}
