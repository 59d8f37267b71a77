package co.zennorex.jobs.joblanding

import co.zennorex.jobs.joblanding.network.api.request_response.SendVerificationCodeRequest
import co.zennorex.jobs.joblanding.network.api.request_response.VerifyOTPRequest
import kotlinx.coroutines.runBlocking

/** Signs the seeded candidate in by SMS code, leaving the bearer token and candidate id in storage. */
fun StandInRule.signIn(phone: String = "+959791234560") = runBlocking {
    val service = service()
    service.sendVerification(SendVerificationCodeRequest(phone))
    val otp = service.validateCode(VerifyOTPRequest(lastCodeSentTo(phone))).data.verifyPhoneNumber
    storage.bearerToken = service.getBearerToken(otp.token).execute().dataAssertNoErrors.verifySmsTokenAndAuth.token
    storage.candidateId = service.getCandidateDatas().execute().dataAssertNoErrors.me.id
}
