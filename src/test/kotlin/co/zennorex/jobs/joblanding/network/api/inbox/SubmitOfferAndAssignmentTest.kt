/*
 * Checks SubmitOfferViewModel and SubmitAssignmentViewModel against the backend, reading each
 * notification's status straight from the service afterwards so the assertions see what the
 * backend stored. Every test starts signed in through the @Before method. Offer answers change a
 * notification's status, while an unknown offer or an assignment without attachments is refused
 * and leaves the status pending.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.await
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxRepository
import co.zennorex.jobs.joblanding.network.api.upload_files.MultiFileInputData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestDataForMultiFiles
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.joblanding.util.UIErrorType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Answering an offer and sending an assignment: what each answer does to its notification, and the refusals. */
@RunWith(RobolectricTestRunner::class)
class SubmitOfferAndAssignmentTest {
    @get:Rule val standIn = StandInRule()
    private val service by lazy { standIn.service() }
    private val repository by lazy { InboxRepository(service) }
    /**
     * Reads the status through the service, not a view model; runBlocking lets plain test code
     * wait for the call, and dataAssertNoErrors fails the test if the reply carries errors.
     */
    private fun status(id: String) = runBlocking { service.fetchNotificationById(id).execute().dataAssertNoErrors.notification.status }
    /**
     * Fixed time string passed as the answer time in every call below.
     */
    private val now = "2030-01-01 10:00:00"

    /**
     * Runs before each test, so every view model here acts for the signed-in candidate.
     */
    @Before fun signIn() = standIn.signIn()

    @Test
    fun aRejectedOfferRejectsItsNotificationAndAnAcceptedOneCompletesIt() {
        val vm = SubmitOfferViewModel(standIn.storage, repository)
        // A "reject" answer sets the notification's status to "reject".
        vm.responseOffer("n2", "of1", "Another offer came first", "reject", now, "", "goldenlotus")
        await("the rejection") { vm.uiState.value.isNotificationUpdated }
        assertEquals("reject", status("n2"))

        // A second view model starts with isNotificationUpdated false, so the await below waits
        // for this answer and not the earlier one.
        val again = SubmitOfferViewModel(standIn.storage, repository)
        again.responseOffer("n2", "of1", "", "accepted", now, "", "goldenlotus")
        await("the acceptance") { again.uiState.value.isNotificationUpdated }
        // The same notification, already rejected, moves to "complete" once accepted.
        assertEquals("complete", status("n2"))
    }

    @Test
    fun anUnknownOfferIsRefusedAndItsNotificationStaysPending() {
        val vm = SubmitOfferViewModel(standIn.storage, repository)
        // An offer id the backend does not know is refused with "Offer not found." and the status
        // stays "pending".
        vm.responseOffer("n2", "no-such-offer", "", "accepted", now, "", "goldenlotus")
        await("the refusal") { vm.uiState.value.errorType == UIErrorType.Other("Offer not found.") }
        assertFalse(vm.uiState.value.isNotificationUpdated)
        assertEquals("pending", status("n2"))
    }

    @Test
    fun storedFilesFillTheStateAndAnAssignmentWithoutAttachmentsIsRefused() {
        val vm = SubmitAssignmentViewModel(standIn.storage, repository)
        // The call returns its response directly, so no await is needed; this request comes back
        // with exactly one error.
        val refused = runBlocking { vm.requestPreSignedUrlForMultiFiles(PreSignedUrlRequestDataForMultiFiles(listOf("a", "b"), listOf("pdf"), listOf("assignment"), listOf("1"))) }
        assertEquals(1, refused.errors.size)

        // Storing one file input fills multiFileList; the size string "12" comes back as the
        // number 12 next to the name.
        vm.storeMultiFile(listOf(MultiFileInputData("pdf", "assignment", "", "answer", "", "12", "assignment")))
        await("the stored files") { vm.uiState.value.isSuccessUploadMultipleFile }
        assertEquals(listOf("answer" to 12), vm.uiState.value.multiFileList!!.map { it!!.name to it.size })

        // Files stored just before are not sent with this call, so the backend refuses the
        // assignment for lacking attachments and the notification stays pending.
        vm.responseAssignment("n3", "j6", "as1", now, "", "irrawaddysoft", "a3", "My answer")
        await("the refusal") { vm.uiState.value.error == UIErrorType.Other("The attachments field is required.") }
        assertFalse(vm.uiState.value.isSuccess)
        assertEquals("pending", status("n3"))
    }
}
