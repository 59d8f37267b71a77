/*
 * Drives one CompleteProfileViewModel per test through the profile calls, reading its single
 * uiState after each one. Failures must land in the one error field with the loader off. A created
 * company and position feed createExperience through state.currentJobAdId, and the loaded
 * experiences feed calculateTotalServiceLengthInYearsAndMonths. File uploads take the order:
 * request a signed URL, upload the bytes, store the file, then generate a URL or delete it.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.joblanding.network.register.data.CompleteProfileRepository
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.screen.register.calculateTotalServiceLengthInYearsAndMonths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The profile tab's rules: errors land in the one error field and end the loader, a new position
 *  carries its experience, the service length, and the upload steps. */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileViewModelTest {
    @get:Rule val standIn = StandInRule()
    /**
     * Lazy, so it is built inside the test after the rule has set up storage and service; all
     * calls in a test share this view model's state.
     */
    private val vm by lazy {
        CompleteProfileViewModel(standIn.storage, CompleteProfileRepository(standIn.service()))
    }
    /**
     * A getter, so every await lambda re-reads the current state instead of a snapshot.
     */
    private val state get() = vm.uiState.value

    @Test
    fun refusedAndFailedCallsShowTheirErrorAndEndTheLoader() {
        standIn.signIn()
        // An empty course name is refused, and the server's message names that field.
        vm.createCertificate("", "Academy", "2020-01-01", "", true, "")
        await { state.error != UIErrorType.Nothing && !state.isLoading }
        assertTrue((state.error as UIErrorType.Other).message.contains("course name"))
        assertFalse(state.isCertificateOk)

        // An unknown experience id is refused with "Experience not found." and experienceUpdated
        // stays false.
        vm.updateExperience("no-such-id", "", "T", "", "", "", "2020-01-01", "", true, "")
        await { state.error == UIErrorType.Other("Experience not found.") && !state.isLoading }
        assertFalse(state.experienceUpdated)

        // With the backend stopped the load fails, and candidateData stays null.
        standIn.backend.stop()
        vm.getCandidateData()
        await { state.error != UIErrorType.Nothing && !state.isLoading }
        assertEquals(null, state.candidateData)
    }

    @Test
    fun aNewPositionCarriesItsExperienceAndTheServiceLengthAddsUp() {
        standIn.signIn()
        // Company first, then position: createPosition sets state.currentJobAdId, which
        // createExperience takes below.
        vm.createCompany("Acme", "")
        await { state.isOk }
        vm.createPosition("Tester")
        await { state.isPositionCreated }
        vm.getCandidateData()
        await { state.candidateData?.companies?.any { it.name == "Acme" } == true }
        val company = state.candidateData!!.companies.first { it.name == "Acme" }

        // An open-ended experience that started 27 months ago, with no end date and the current
        // flag set.
        val start = Calendar.getInstance().apply { add(Calendar.MONTH, -27) }
        val startYMD = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(start.time)
        vm.createExperience(state.currentJobAdId, company.id, "Tester", "Yangon", "Executive", "full_time", startYMD, "", true, "")
        await { state.isCreateExperienceSuccess }
        // A closed experience from January 2015 to April 2016, which is 15 months.
        vm.createExperience(state.currentJobAdId, company.id, "Tester", "Yangon", "Executive", "full_time", "2015-01-01", "2016-04-01 00:00:00", false, "")
        // the success flag is still up from the first one: reload until the second has landed
        await { state.candidateData!!.companies.first { it.name == "Acme" }.experience.size == 2 || false.also { vm.getCandidateData() } }
        val experiences = state.candidateData!!.companies.first { it.name == "Acme" }.experience
        assertEquals(listOf("Tester", "Tester"), experiences.map { it.position.name })
        // 27 months plus 15 months is 42 months, which comes back as 3 years and 6 months.
        assertEquals(Pair(3, 6), calculateTotalServiceLengthInYearsAndMonths(experiences))
        // With every start date set to zeros the total comes back as 0 years and 0 months.
        assertEquals(Pair(0, 0), calculateTotalServiceLengthInYearsAndMonths(experiences.map { it.copy(startDate = "0000-00-00 00:00:00") }))
    }

    @Test
    fun aRefusedUploadUrlComesBackAsItsMessageAndAStoredFileEndsTheLoader() = runBlocking {
        standIn.signIn()
        // An empty file name is refused, with the server's message in message and a non-empty
        // error.
        val refused = vm.requestPreSignedUrlForSingleFile(PreSignedUrlRequestData("", "pdf", "cv", "3"))
        assertEquals("The file name field is required.", refused.message)
        assertTrue(refused.error.isNotEmpty())

        val signed = vm.requestPreSignedUrlForSingleFile(PreSignedUrlRequestData("cv", "pdf", "cv", "3"))
        // uploadFileWithS3Url reports the upload's result as a boolean.
        assertTrue(vm.uploadFileWithS3Url("pdf", signed.data.url!!, "cv", byteArrayOf(1, 2, 3)))
        // The signed key without its extension is stored as the file's name, in the folder the
        // signed reply gave.
        vm.storeSingleFile(signed.data.key!!.substringBeforeLast('.'), signed.data.folder!!, "pdf", "3", "", "cv")
        await { state.isCVUpload && !state.isLoading }
        assertEquals("cv", state.fileType)
        vm.generateFileUrl(state.fileId)
        await { state.isUrlGenerated && !state.isLoading }
        // The generated temporary URL ends with the key the upload was signed for.
        assertTrue(state.temporaryFileUrl!!.endsWith(signed.data.key!!))
        vm.deleteFile(state.fileId, "cv")
        await { state.isFileDeleted }
        // Deleting the stored file finishes without a network error.
        assertNotEquals(UIErrorType.Network, state.error)
    }
}
