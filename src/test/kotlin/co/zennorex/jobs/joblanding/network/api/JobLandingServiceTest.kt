package co.zennorex.jobs.joblanding.network.api

import android.net.Uri
import co.zennorex.jobs.joblanding.AndroidFileUri
import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.createHttpClientNonAuth
import co.zennorex.jobs.joblanding.network.api.request_response.SendVerificationCodeRequest
import co.zennorex.jobs.joblanding.network.api.request_response.VerifyOTPRequest
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import io.ktor.client.request.get
import io.ktor.client.statement.readBytes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The service against the stand-in backend: endpoints, tokens, kept changes, uploads and errors. */
@RunWith(RobolectricTestRunner::class)
class JobLandingServiceTest {
    @get:Rule val standIn = StandInRule()
    /**
     * lazy so the service is built after the rule has set the base URLs and storage.
     */
    private val service by lazy { standIn.service() }
    private val phone = "+959791234560"

    /** The SMS chain that LogInViewModel runs, leaving the bearer token in storage. */
    private suspend fun signIn() {
        service.sendVerification(SendVerificationCodeRequest(phone))
        val otp = service.validateCode(VerifyOTPRequest(standIn.lastCodeSentTo(phone))).data.verifyPhoneNumber
        assertEquals("valid", otp.message)
        // Storing the token here is what makes the later service calls authenticated.
        standIn.storage.bearerToken = service.getBearerToken(otp.token).execute().dataAssertNoErrors.verifySmsTokenAndAuth.token
    }

    @Test
    fun eachClientReachesItsEndpointAndTheCandidateOneNeedsTheToken() = runBlocking {
        assertTrue(service.getCountriesList().execute().dataAssertNoErrors.jobLandingCountries.isNotEmpty())
        assertEquals("400", service.validatePhoneNumber(phone).status)
        // Without a token the candidate query comes back with a GraphQL error instead of throwing.
        assertEquals("Unauthenticated.", service.getCandidateDatas().execute().errors!!.first().message)

        signIn()
        val me = service.getCandidateDatas().execute().dataAssertNoErrors.me
        assertEquals(phone, me.phone)
        // The empty keyword matches any job, and the first one found is used to record a view for
        // this candidate.
        val job = service.getJobSearchDatas("", 1, 1).execute().dataAssertNoErrors.jobLandingJobs.data.first()
        assertNotNull(service.createJobViewCount(job.id, me.id).execute().dataAssertNoErrors.createViewCount)
    }

    @Test
    fun aSavedJobComesBackInTheSavedListAndLeavesItWhenUnsaved() = runBlocking {
        signIn()
        val candidateId = service.getCandidateDatas().execute().dataAssertNoErrors.me.id!!
        // The saved ids are recorded first, so the chosen job is one not yet saved and the final
        // list can be compared with this one.
        val savedBefore = service.getSavedJobs(1, 50).execute().dataAssertNoErrors.saveJobsWithCompany.data.map { it?.job_id }
        // first { } throws if every job on this page is already saved.
        val job = service.getJobSearchDatas("", 1, 50).execute().dataAssertNoErrors.jobLandingJobs.data.first { it.id !in savedBefore }

        val record = service.saveJob(candidateId, job.id).execute().dataAssertNoErrors.saveJob!!
        assertTrue(job.id in service.getSavedJobs(1, 50).execute().dataAssertNoErrors.saveJobsWithCompany.data.map { it?.job_id })

        // Unsaving takes the saved record's id, not the job id.
        service.unSaveJob(record.id!!).execute()
        // Equality with the earlier list, order included, shows that the unsave removed only the
        // one entry.
        assertEquals(savedBefore, service.getSavedJobs(1, 50).execute().dataAssertNoErrors.saveJobsWithCompany.data.map { it?.job_id })
    }

    @Test
    fun anUploadCarriesTheBytesTheFileHandlerReads() = runBlocking {
        signIn()
        val bytes = "%PDF-1.4 curriculum vitae".toByteArray()
        // The file is written to the cache dir so that AndroidFileUri can read it through a file
        // URI.
        val file = File(standIn.context.cacheDir, "cv.pdf").apply { writeBytes(bytes) }
        val stored = service.uploadUserFile(AndroidFileUri(Uri.fromFile(file)), "cv.pdf", "cv", standIn.storage.candidateId)
        // The returned fullPath is fetched with a client that sends no token, and the body must
        // equal the bytes written.
        assertArrayEquals(bytes, createHttpClientNonAuth().get(stored.fullPath).readBytes())
    }

    @Test
    fun aGraphQLErrorReachesTheCallerWithTheServersMessage() = runBlocking {
        // No account uses this address, so the server answers with a GraphQL error instead of
        // data.
        val errors = service.sendOTPEmailVerification("nobody@example.com").execute().errors!!
        // showMsg maps the server's text to UIErrorType.Other carrying the same message.
        val shown = ExceptionMsg.showMsg(errors.first().message)
        assertEquals(UIErrorType.Other("No account uses this e-mail."), shown)
    }
}
