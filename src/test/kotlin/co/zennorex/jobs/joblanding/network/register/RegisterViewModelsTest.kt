/*
 * Tests RegisterViewModel and ProfileRegisterViewModel, which share one service and
 * standIn.storage, so the token and phone kept by registration are what account creation uses.
 * Phone registration runs in order: validatePhoneNumber, wait for the code, verifyOTP with the
 * code the rule logged. The created candidate's id and token must reach storage, where the later
 * upload and push token calls read them. A phone the backend already has is refused with its
 * message.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.joblanding.network.register.data.ProfileRegisterRepository
import co.zennorex.jobs.joblanding.network.register.data.RegisterRepository
import co.zennorex.jobs.joblanding.util.UIErrorType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Phone registration, then account creation and what it must leave behind for the uploads. */
@RunWith(RobolectricTestRunner::class)
class RegisterViewModelsTest {
    @get:Rule val standIn = StandInRule()
    private val service by lazy { standIn.service() }
    /**
     * Both view models are lazy and share the service and storage, so registration's results are
     * visible to the profile calls.
     */
    private val register by lazy { RegisterViewModel(standIn.storage, RegisterRepository(service)) }
    private val profile by lazy { ProfileRegisterViewModel(standIn.storage, ProfileRegisterRepository(service)) }

    /**
     * Sets countryId to "1" before validating, then verifies with the last code sent to this phone
     * and waits for the bearer token.
     */
    private fun registerPhone(phone: String) {
        standIn.storage.countryId = "1"
        register.validatePhoneNumber(phone)
        await { register.uiState.value.isOtpSent }
        register.verifyOTP(standIn.lastCodeSentTo(phone))
        await { register.uiState.value.isSuccessForBearerToken }
    }

    @Test
    fun onlyAFreeNumberGetsACodeAndOnlyTheRightCodeATokenIsGiven() {
        // For this number the state gets status code "400" and the log holds no line with it, so
        // no code was sent.
        register.validatePhoneNumber("+959791234560")
        await { register.uiState.value.isSuccessGetStatusCode }
        assertEquals("400", register.uiState.value.statusCode)
        assertFalse(standIn.log.any { "+959791234560" in it })

        val phone = "+959400000001"
        register.validatePhoneNumber(phone)
        await { register.uiState.value.isOtpSent }
        // A number that is sent a code is kept in storage.
        assertEquals(phone, standIn.storage.phone)
        // A wrong code gives this error and no bearer token in storage.
        register.verifyOTP("000000")
        await { register.uiState.value.error == UIErrorType.Other("OTP is invalid!") }
        assertEquals("", standIn.storage.bearerToken)

        register.verifyOTP(standIn.lastCodeSentTo(phone))
        await { register.uiState.value.isSuccessForBearerToken }
        // The right code puts the same token in the state and in storage.
        assertEquals(standIn.storage.bearerToken, register.uiState.value.bearerToken)
    }

    @Test
    fun theCreatedCandidateKeepsItsIdAndTokenSoUploadsAndPushTokenGoToIt() = runBlocking {
        registerPhone("+959400000002")
        profile.createCandidate("Mya Mya", "mya@example.com", "", "")
        // Waits for both the token flag and a non-empty candidateId.
        await { profile.uiState.value.isSuccessForBearerToken() && profile.uiState.value.candidateId != "" }
        val id = profile.uiState.value.candidateId
        assertEquals(id, standIn.storage.candidateId)
        assertEquals(profile.uiState.value.bearerToken, standIn.storage.bearerToken)

        // Upload steps in order: signed URL, upload of the bytes, then storing the file under the
        // signed key's folder.
        val signed = profile.requestPreSignedUrlForSingleFile(PreSignedUrlRequestData("my cv", "pdf", "cv", "3"))
        assertTrue(profile.uploadFileWithS3Url("pdf", signed.data.url!!, "my cv", byteArrayOf(1, 2, 3)))
        profile.storeSingleFile(signed.data.key!!.substringBeforeLast('.'), signed.data.folder!!, "pdf", "3", "", "cv")
        await { profile.uiState.value.isFileStored && !profile.uiState.value.isLoading }
        // Reads the candidate through the service to confirm the file is attached to the new id.
        val me = service.getCandidateDatas().execute().dataAssertNoErrors.me
        assertEquals(id, me.id)
        assertEquals(listOf("cv"), me.files!!.map { it.type })

        // Registering a push token updates storage.fcmToken and leaves the candidate id unchanged.
        profile.createFCMToken("fcm-2", "android")
        await { standIn.storage.fcmToken == "fcm-2" }
        assertEquals(id, standIn.storage.candidateId)
    }

    @Test
    fun aTakenPhoneIsRefusedWithTheServersMessage() {
        registerPhone("+959400000003")
        // Replacing the stored phone with the number refused earlier makes createCandidate send
        // that number.
        standIn.storage.phone = "+959791234560"
        profile.createCandidate("Mya Mya", "mya@example.com", "", "")
        await { profile.uiState.value.error != UIErrorType.Nothing }
        // The server's message comes through as the error, with the loader off and no token flag.
        assertEquals(UIErrorType.Other("The phone has already been taken."), profile.uiState.value.error)
        assertFalse(profile.uiState.value.isLoading)
        assertFalse(profile.uiState.value.isSuccessForBearerToken())
    }
}
