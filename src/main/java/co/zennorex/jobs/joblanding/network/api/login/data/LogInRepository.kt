/*
 * Passes login calls straight through to JobLandingService and keeps no state of its own. The
 * three phone-based calls are suspending requests that return parsed responses. The token,
 * candidate and push-token calls instead return ApolloCall objects, which the caller must execute
 * to get a GraphQL result.
 */
package co.zennorex.jobs.joblanding.network.api.login.data

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.api.request_response.SendVerificationCodeRequest
import co.zennorex.jobs.joblanding.network.api.request_response.SendVerificationResponse
import co.zennorex.jobs.joblanding.network.api.request_response.ValidatePhoneNumberResponse
import co.zennorex.jobs.joblanding.network.api.request_response.VerifyOTPRequest
import co.zennorex.jobs.joblanding.network.api.request_response.VerifyPhoneNumResponse
import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import co.cyrevik.betterhr.job.with_auth.CreateFCMTokenMutation
import co.cyrevik.betterhr.job.with_auth.VerifySmsTokenAndAuthMutation

import com.apollographql.apollo3.ApolloCall

/**
 * One shared JobLandingService backs every call, so test doubles go in through the constructor.
 */
class LogInRepository(private val jobLandingService: JobLandingService) {
    suspend fun validatePhoneNumber(phoneNumber: String): ValidatePhoneNumberResponse =
        jobLandingService.validatePhoneNumber(phoneNumber)

    suspend fun requestOTP(phoneNumber: String): SendVerificationResponse =
        jobLandingService.sendVerification(SendVerificationCodeRequest(phoneNumber))

    /**
     * Only the code is sent; it is not paired with the phone number here.
     */
    suspend fun verifyOTP(code: String): VerifyPhoneNumResponse =
        jobLandingService.validateCode(VerifyOTPRequest(code))

    /**
     * This builds the mutation call but does not send it until the caller executes it.
     */
    suspend fun getBearerToken(token: String): ApolloCall<VerifySmsTokenAndAuthMutation.Data> =
        jobLandingService.getBearerToken(token)

    suspend fun getCandidateData(): ApolloCall<CandidateQuery.Data> =
        jobLandingService.getCandidateDatas()

    /**
     * All three strings go to the service unchanged, and nothing here checks whether they are
     * empty.
     */
    suspend fun createFCMToken(
        candidateId: String,
        fcmToken: String,
        devicePlatform: String
    ): ApolloCall<CreateFCMTokenMutation.Data> = jobLandingService.createFCMToken(candidateId, fcmToken, devicePlatform)
}
