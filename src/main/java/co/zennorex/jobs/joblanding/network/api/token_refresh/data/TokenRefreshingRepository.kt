/*
 * Passes FCM token create and update requests to JobLandingService unchanged and returns the
 * Apollo calls it builds, so callers decide when to execute them.
 */
package co.zennorex.jobs.joblanding.network.api.token_refresh.data

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.cyrevik.betterhr.job.with_auth.CreateFCMTokenMutation
import co.cyrevik.betterhr.job.with_auth.UpdateFCMTokenMutation
import com.apollographql.apollo3.ApolloCall

class TokenRefreshingRepository(
    private val jobLandingService: JobLandingService
) {
    suspend fun createFCMToken(
        candidateId: String?,
        fcmToken: String?,
        devicePlatform: String?
    ): ApolloCall<CreateFCMTokenMutation.Data> = jobLandingService.createFCMToken(candidateId, fcmToken, devicePlatform)

    /**
     * Takes an extra id besides the create arguments, and every value, nulls included, is
     * forwarded as given.
     */
    suspend fun updateFCMToken(
        id: String?,
        candidateId: String?,
        fcmToken: String?,
        devicePlatform: String?
    ): ApolloCall<UpdateFCMTokenMutation.Data> = jobLandingService.updateFCMToken(id, candidateId, fcmToken, devicePlatform)
}
