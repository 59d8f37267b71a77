/*
 * Runs end-to-end flows of the job page, the apply steps, company pages and "see all" lists
 * through AppRule, and checks results both on screen and by querying the backend's service
 * afterwards: view and CV counters, saved entries, the candidate's files and applications. The
 * open helper recomposes the activity with MyApp on a nav controller the test keeps, so a route
 * can be pushed once the start has passed. click, waitFor and field find nodes by text or by
 * text-input action; currentJob fills the four-field current-job step shared by the apply flows.
 * Picked files come from PickedFiles and are handed back to the app's pickers with pick.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.n.AppRule
import co.zennorex.jobs.n.MyApp
import co.zennorex.jobs.n.PickedFiles
import co.zennorex.jobs.n.countryChosen
import co.zennorex.jobs.n.data.SampleSignatureEversheetTheme
import co.zennorex.jobs.n.pick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The job page (signed in and out, with its apply sheets), the stand-alone apply steps, the company
 * pages and a collection's "see all" lists, each from the start against the stand-in backend.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class JobScreensTest {
    @get:Rule val app = AppRule { countryChosen() }

    @Test
    fun aJobShowsItsDetailsAndTheCandidatesApplicationAndCountsTheView() {
        signedIn()
        click("Android Developer")
        waitFor("Applied (Interviewing)")
        app.compose.waitUntilExactlyOneExists(hasText("Irrawaddy Soft"), 10_000)
        // The view counter is read back from the backend until it reaches 1, showing that opening
        // the page counted one view.
        app.compose.waitUntil(10_000) { job("j2").total_view_count == 1 }
    }

    @Test
    fun saveMarksTheJobATapOnTheMarkUnsavesItAndASecondSaveMarksItAgain() {
        signedIn()
        open("job-details/j3")
        waitFor("Accountant")
        // Each toggle is awaited by the icon's description flipping between "Save Job" and "Saved
        // Job", and the backend entry is checked between toggles.
        app.compose.onNodeWithContentDescription("Save Job").performClick()
        app.compose.waitUntilExactlyOneExists(hasContentDescription("Saved Job"), 10_000)
        assertEquals("j3", savedEntry("j3")?.job_id)
        app.compose.onNodeWithContentDescription("Saved Job").performClick()
        app.compose.waitUntilExactlyOneExists(hasContentDescription("Save Job"), 10_000)
        // Null means the saved entry was removed on the backend, not only hidden on screen.
        assertNull(savedEntry("j3"))
        app.compose.onNodeWithContentDescription("Save Job").performClick()
        waitFor("Job is saved.")
        app.compose.waitUntilExactlyOneExists(hasContentDescription("Saved Job"), 10_000)
    }

    @Test
    fun aVisitorVerifiesThePhoneMakesTheAccountAndAppliesWithPhotoCvAndCoverLetter() {
        open("job-details/j4")
        waitFor("Staff Nurse")
        click("Apply Now")
        waitFor("Verify your phone")
        field(0).performTextInput("9250000001")
        click("Send OTP")
        // The log is read under its own lock while the test polls it; the line must name the typed
        // digits behind the +95 prefix that the app adds for the kept country.
        app.compose.waitUntil(10_000) { synchronized(app.standIn.log) { app.standIn.log.any { " to +959250000001: " in it } } }
        // Each code digit goes into its own field; field 0 is the phone number, so the digits
        // begin at index 1.
        app.standIn.lastCodeSentTo("+959250000001").forEachIndexed { i, digit -> field(i + 1).performTextInput("$digit") }
        click("Next")
        waitFor("Your profile")

        // Each pick answers the picker the click just before it opened, so every click must come
        // before its pick: photo, then CV, then cover letter.
        app.compose.onNodeWithContentDescription("Profile Icon").performClick()
        app.pick(PickedFiles.file("me.png", 2_000))
        field(0).performTextInput("Su Su")
        field(1).performTextInput("su.su@example.com")
        app.compose.onNodeWithContentDescription("Attach File Icon").performClick()
        app.pick(PickedFiles.file("cv.pdf", 3_000))
        click("Upload Documents")
        app.pick(PickedFiles.file("letter.pdf", 1_000))
        click("Next")

        waitFor("Apply for Staff Nurse")
        currentJob()
        waitFor("cv.pdf")
        click("Submit")
        app.compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Your application is submitted." }

        // Waiting until the candidate's own files are exactly one "profile" file shows the photo
        // went onto the profile while the CV and letter did not.
        app.compose.waitUntil(10_000) { me().files?.map { it.type } == listOf("profile") }
        val me = me()
        assertEquals("Su Su", me.name)
        assertEquals(listOf("j4"), me.applicationsByReferenceJobId?.map { it.reference_job_id })
        // Sorted so the check does not depend on the order the two uploads finished in.
        assertEquals(listOf("cover_letter", "cv"), me.applications!!.single().files!!.map { it.type!! }.sorted())
        assertEquals(1, job("j4").total_cv_count)
    }

    @Test
    fun aSignedInCandidatePreviewsTheStoredCvAndAppliesWithIt() {
        signedIn()
        // The CV is stored before the job opens, so the apply step finds it already on the
        // profile.
        val cvId = app.standIn.storeCv()
        open("job-details/j5")
        waitFor("Clinic Manager")
        click("Apply Now")
        currentJob()
        app.compose.waitUntilAtLeastOneExists(hasText("resume", substring = true), 10_000)
        click("Preview")
        // peekNextStartedActivity leaves the intent queued; the preview must start a VIEW intent
        // on an S3 address whose path carries the "resume" name given in storeCv.
        app.compose.waitUntil(10_000) {
            shadowOf(app.compose.activity.application).peekNextStartedActivity()?.let {
                it.action == Intent.ACTION_VIEW && it.dataString!!.contains("/s3/cv/resume")
            } == true
        }
        click("Submit")
        app.compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Your application is submitted." }
        val me = me()
        assertTrue(me.applicationsByReferenceJobId!!.any { it.reference_job_id == "j5" })
        // The application must reference the very file id returned by storeCv, not a fresh upload.
        assertTrue(me.applications!!.any { application -> application.files!!.any { it.id == cvId } })
    }

    @Test
    fun aStoredCvRemovedFromTheApplicationIsDeleted() {
        signedIn()
        app.standIn.storeCv()
        open("job-details/j5")
        waitFor("Clinic Manager")
        click("Apply Now")
        currentJob()
        // The stored CV's row is found by a description containing its name; tapping it removes
        // the file, and the test waits until the backend holds no "cv" file before expecting the
        // upload button again.
        app.compose.waitUntilAtLeastOneExists(hasContentDescription("resume", substring = true), 10_000)
        app.compose.onNode(hasContentDescription("resume", substring = true)).performClick()
        app.compose.waitUntil(10_000) { me().files?.none { it.type == "cv" } == true }
        click("Upload CV")
    }

    @Test
    fun aFileOverTheSizeLimitIsNotTaken() {
        signedIn()
        open("job-details/j5")
        waitFor("Clinic Manager")
        click("Apply Now")
        currentJob()
        click("Upload CV")
        // 2,000,000 bytes is over the 1 MB limit in the toast; the refused file must not appear by
        // name.
        app.pick(PickedFiles.file("big.pdf", 2_000_000))
        app.compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "File size must not exceed 1 MB!" }
        app.compose.onNodeWithText("big.pdf").assertDoesNotExist()
    }

    @Test
    fun theCurrentJobMustBeFilledBeforeTheDocuments() {
        signedIn()
        open("job-details/j5")
        waitFor("Clinic Manager")
        click("Apply Now")
        // Only the first of the four current-job fields is filled, so Next must refuse with a
        // toast and never reach the step with Submit.
        waitFor("Current job title")
        field(0).performTextInput("Nurse")
        click("Next")
        app.compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Please fill information!" }
        app.compose.onNodeWithText("Submit").assertDoesNotExist()
    }

    @Test
    fun theStandAloneApplyStepsTakeNameAndEmailThenTheCurrentJob() {
        open("apply-job")
        click("Show Bottom Bar")
        waitFor("Full name")
        field(0).performTextInput("Su Su")
        field(1).performTextInput("su.su@example.com")
        click("Next")
        currentJob()
        waitFor("Done")
        click("Done")
        // The flow counts as closed once no node reads "Done".
        app.compose.waitUntil(10_000) { app.compose.onAllNodesWithText("Done").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aCompanyPageListsItsJobsAndTellsAboutIt() {
        open("company-details/c2")
        waitFor("QA Intern")
        app.compose.onNodeWithText("Backend Developer").assertExists()
        click("About")
        waitFor("jobs@irrawaddysoft.example")
        click("Jobs")
        click("QA Intern")
        waitFor("Apply Now")
    }

    @Test
    fun aCompanyOfACollectionListsItsJobsThere() {
        waitFor("Top companies")
        // the company's card (its name also stands on its jobs' cards, above)
        app.compose.onAllNodesWithText("Irrawaddy Soft").run { get(fetchSemanticsNodes().size - 1) }.performClick()
        // its page in the collection (cc2), not the company page with its alerts
        waitFor("QA Intern")
        // Without the job-alerts button, the screen is the collection's company page rather than
        // the company-details page.
        app.compose.onNodeWithText("Get Job Alerts").assertDoesNotExist()
        click("QA Intern")
        waitFor("Apply Now")
    }

    @Test
    fun seeAllOfAJobCollectionListsItsJobs() {
        // Index 0 is the first section's "See all", the job collection in the seed order.
        seeAll(0)
        waitFor("Latest jobs")
        waitFor("Clinic Manager")
        app.compose.onNodeWithText("Sales Executive").assertExists()
        click("Clinic Manager")
        waitFor("Apply Now")
    }

    @Test
    fun seeAllOfACompanyCollectionListsItsCompanies() {
        seeAll(1)
        waitFor("Top companies")
        waitFor("Shwe Health Clinic")
        app.compose.onNodeWithText("Golden Lotus Trading").assertExists()
        click("Shwe Health Clinic")
        waitFor("Staff Nurse")
    }

    // The app from its start (splash, home), then the route that the screen under test is on (for
    // the screens that no home card opens, and to go straight to a job).
    private fun open(route: String) {
        // Set from inside the composition by also, so it stays null until MyApp has composed once.
        var nav: NavHostController? = null
        app.compose.runOnUiThread {
            // setContent replaces the activity's content, so the app starts over from the splash
            // on this controller.
            app.compose.activity.setContent { SampleSignatureEversheetTheme { MyApp(rememberNavController().also { nav = it }) } }
        }
        // Waiting for the bottom-navigation route means the splash has passed, so the pushed route
        // lands on top of the home.
        app.compose.waitUntil(10_000) { nav?.currentDestination?.route?.startsWith("bottom-navigation-screen") == true }
        // Navigation must run on the UI thread.
        app.compose.runOnUiThread { nav!!.navigate(route) }
    }

    // The "See all" of the home's [index]th collection section (seed: Latest jobs, Top companies)
    private fun seeAll(index: Int) {
        waitFor("Top companies")
        app.compose.onAllNodesWithText("See all")[index].performClick()
        // The back arrow appearing marks the see-all screen as open before the test looks for its
        // title.
        app.compose.waitUntilExactlyOneExists(hasContentDescription("Arrow Left"), 10_000)
    }

    /**
     * On top of signIn, a token is put into storage before the signed-in flows open their screens.
     */
    private fun signedIn() = with(app.standIn) {
        signIn()
        storage.token = "otp-token"
    }

    private fun waitFor(text: String) = app.compose.waitUntilAtLeastOneExists(hasText(text), 10_000)

    private fun click(text: String) {
        waitFor(text)
        // The first match is taken, since a text can appear in more than one node.
        app.compose.onAllNodesWithText(text)[0].performClick()
    }

    /**
     * Indices count editable nodes in tree order, so they refer to whichever fields the current
     * step shows.
     */
    private fun field(index: Int): SemanticsNodeInteraction = app.compose.onAllNodes(hasSetTextAction())[index]

    private fun currentJob() {
        waitFor("Current job title")
        // Waits for exactly four editable fields so the values below go, in order, to title,
        // company, month and year of the current-job form.
        app.compose.waitUntil(10_000) { app.compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
        listOf("Nurse", "Yangon General Hospital", "January", "2021").forEachIndexed { i, text -> field(i).performTextInput(text) }
        click("Next")
    }

    private fun service() = app.standIn.service()

    /**
     * Runs the request on the test thread; dataAssertNoErrors fails the test if the response
     * carries errors or no data.
     */
    private fun job(id: String) = runBlocking { service().getJobDetail(id).execute().dataAssertNoErrors.jobLandingJob!! }

    private fun me() = runBlocking { service().getCandidateDatas().execute().dataAssertNoErrors.me }

    /**
     * Reads data without asserting, so a missing entry gives null, which the unsave check relies
     * on.
     */
    private fun savedEntry(jobId: String) = runBlocking { service().fetchSaveJobsById(jobId).execute().data?.fetchSaveJobByJobId }

    // A CV stored for the signed-in candidate, as the profile stores one; returns its id.
    private fun StandInRule.storeCv(): String = runBlocking {
        val service = service()
        // Asks for an upload address for a 1,200-byte PDF, uploads that many bytes to it, then
        // records the file for the candidate under the key without its extension and returns the
        // new file's id.
        val url = service.requestPreSignedUrlForSingleFile(PreSignedUrlRequestData("resume", "pdf", "cv", "1200")).data
        service.uploadFileWithS3Url("application/pdf", url.url, "resume", ByteArray(1200))
        service.storeSingleFile(url.key!!.substringBeforeLast('.'), "pdf", "1200", "", "cv", "cv", storage.candidateId)
            .execute().dataAssertNoErrors.storeUserFile!!.id!!
    }
}
