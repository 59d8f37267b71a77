/*
 * Wraps the GraphQL operations used for account recovery. Each suspend method passes its argument
 * straight to the injected JobLandingService and returns the prepared ApolloCall without executing
 * it, so the caller decides when to run it and reads its response.
 */
package co.zennorex.jobs.joblanding.network.recover_account.data

import co.zennorex.jobs.joblanding.network.api.JobLandingService
import co.cyrevik.betterhr.job.with_auth.CandidateQuery
import co.cyrevik.betterhr.job.with_auth.RequestOTPEmailMutation
import co.cyrevik.betterhr.job.with_auth.VerifyOTPEmailMutation
import co.cyrevik.betterhr.job.with_auth.VerifySmsTokenAndAuthMutation
import com.apollographql.apollo3.ApolloCall

class RecoverAccountRepository(
    private val jobLandingService: JobLandingService
) {

    suspend fun requestOTPEmail(email:String): ApolloCall<RequestOTPEmailMutation.Data> = jobLandingService.sendOTPEmailVerification(email)
    suspend fun verifyOTPEmail(code:String): ApolloCall<VerifyOTPEmailMutation.Data> = jobLandingService.verifyOTPEmailVerification(code)
    /**
     * Despite its name, this call's data type is the SMS-token verification-and-auth mutation.
     */
    suspend fun getBearerToken(token:String): ApolloCall<VerifySmsTokenAndAuthMutation.Data> = jobLandingService.getBearerToken(token)
    suspend fun getCandidateData(): ApolloCall<CandidateQuery.Data> = jobLandingService.getCandidateDatas()

}
