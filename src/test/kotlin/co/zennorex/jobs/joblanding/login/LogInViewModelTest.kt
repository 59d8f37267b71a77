package co.zennorex.jobs.joblanding.login

import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.api.login.LogInViewModel
import co.zennorex.jobs.joblanding.network.api.login.data.LogInRepository
import co.zennorex.jobs.joblanding.util.UIErrorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The phone check, the SMS code rules and the token exchange of the phone login. */
@RunWith(RobolectricTestRunner::class)
class LogInViewModelTest {
    @get:Rule val standIn = StandInRule()
    private val phone = "+959791234560"
    private val vm by lazy { LogInViewModel(standIn.storage, LogInRepository(standIn.service())) }
    private val state get() = vm.logInUiState.value

    @Test
    fun anUnregisteredNumberGetsNoCodeAndARegisteredOneDoes() {
        // This unregistered number gets status 200 and isPhoneStatus true. The log check then
        // shows that no code was sent to it.
        vm.validatePhoneNumber("+959400000000")
        await { state.isSuccessGetStatusCode }
        assertEquals("200", state.statusCode)
        assertTrue(state.isPhoneStatus)
        assertFalse(standIn.log.any { "+959400000000" in it })

        // The registered number gets status 400 and a code, and is stored as the phone.
        vm.validatePhoneNumber(phone)
        await { state.isOtpSent }
        assertEquals("400", state.statusCode)
        assertFalse(state.isPhoneStatus)
        assertEquals(phone, standIn.storage.phone)
    }

    @Test
    fun onlyTheRightUnusedCodeSignsInAndLoadsTheCandidate() {
        vm.requestOTP(phone)
        await { state.isOtpSent }
        // A wrong code must leave the bearer token in storage empty.
        vm.verifyOTP("000000")
        await { state.error == UIErrorType.Other("OTP is invalid!") }
        assertEquals("", standIn.storage.bearerToken)

        val code = standIn.lastCodeSentTo(phone)
        vm.verifyOTP(code)
        await { state.isSuccessForBearerToken }
        assertEquals(standIn.storage.bearerToken, state.bearerToken)
        // The candidate is loaded after the token, so its id is already set once the token
        // succeeds.
        assertEquals("u1", vm.candidateId)

        vm.createFCMToken("fcm-1", "android")
        await { standIn.storage.fcmToken == "fcm-1" }
        assertTrue(standIn.storage.fcmId.isNotBlank())

        // The code that just signed in is reused and must be refused as already used.
        vm.verifyOTP(code)
        await { state.error == UIErrorType.Other("OTP is already used!") }
    }

    @Test
    fun aTokenTheServerRejectsLeavesTheUserUnregistered() {
        // The server rejects this token, so isRegistered becomes false and no token is stored.
        vm.getBearerToken("not-a-token")
        await { !state.isRegistered }
        assertEquals("", standIn.storage.bearerToken)
    }
}
