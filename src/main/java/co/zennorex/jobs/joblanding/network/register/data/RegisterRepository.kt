/*
 * Wraps each phone step in the request type JobLandingService expects and returns its result
 * unchanged. The first three suspend and return a parsed response when the call finishes, which
 * RegisterViewModel reads inside try/catch. getBearerToken instead returns an ApolloCall that has
 * not run yet, and the caller executes it with toFlow().
 */
package co.zennorex.jobs.joblanding.network.register.data

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.zennorex.jobs.joblanding.network.api.request_response.SendVerificationCodeRequest
import co.zennorex.jobs.joblanding.network.api.request_response.SendVerificationResponse
import co.zennorex.jobs.joblanding.network.api.request_response.ValidatePhoneNumberResponse
import co.zennorex.jobs.joblanding.network.api.request_response.VerifyOTPRequest
import co.zennorex.jobs.joblanding.network.api.request_response.VerifyPhoneNumResponse
import co.cyrevik.betterhr.job.with_auth.VerifySmsTokenAndAuthMutation
import com.apollographql.apollo3.ApolloCall

/**
 * The phone steps of registration, passed straight to JobLandingService.
 */
class RegisterRepository(private val jobLandingService: JobLandingService) {
    suspend fun validatePhoneNumber(phoneNumber: String): ValidatePhoneNumberResponse =
        jobLandingService.validatePhoneNumber(phoneNumber)

    suspend fun requestOTP(phoneNumber: String): SendVerificationResponse =
        jobLandingService.sendVerification(SendVerificationCodeRequest(phoneNumber))

    suspend fun verifyOTP(code: String): VerifyPhoneNumResponse =
        jobLandingService.validateCode(VerifyOTPRequest(code))

    /**
     * The token is the OTP token that verifyOTP returned and RegisterViewModel stored.
     */
    fun getBearerToken(token: String): ApolloCall<VerifySmsTokenAndAuthMutation.Data> =
        jobLandingService.getBearerToken(token)
}
