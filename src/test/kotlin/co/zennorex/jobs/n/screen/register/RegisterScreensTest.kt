/*
 * Walks registration from a signed-out start under Robolectric. The register screen takes a
 * national number, the app logs a code to the full number, and typing those digits into the
 * following cells leads to the form that creates the candidate. verifyPhone and fillTheForm chain
 * these steps, so later tests start from a filled form. me() then asks the service, with the
 * bearer token the app stored, for the candidate. One test signs in through direct service calls
 * before the UI opens.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import co.zennorex.jobs.joblanding.network.api.request_response.SendVerificationCodeRequest
import co.zennorex.jobs.joblanding.network.api.request_response.VerifyOTPRequest
import co.zennorex.jobs.n.AppRule
import co.zennorex.jobs.n.PickedFiles
import co.zennorex.jobs.n.countryChosen
import co.zennorex.jobs.n.pick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Registration from the start: the phone and its code, then the form that makes the candidate. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class RegisterScreensTest {
    @get:Rule val app = AppRule { countryChosen() }
    /**
     * The number the app should build from the national digits typed in verifyPhone plus the
     * chosen country's code.
     */
    private val newPhone = "+959791234599"
    /**
     * Label and description must both match, which picks the bottom tab.
     */
    private val profileTab = hasText("Profile") and hasContentDescription("Profile")

    @Test
    fun aNewPhoneGetsItsCodeAndGoesOnToTheRegistrationForm() {
        verifyPhone("9791234599")
        waitFor("Full name")
        // The verified phone and a bearer token are stored before the form is filled.
        assertEquals(newPhone, app.standIn.storage.phone)
        assertTrue(app.standIn.storage.bearerToken.isNotEmpty())
    }

    @Test
    fun theFormMakesTheCandidateWithPhotoCvAndCoverLettersAndSignsIn() {
        fillTheForm()
        click("Upload CV")
        app.pick(PickedFiles.file("cv.pdf", 3_000))
        click("Add cover letter")
        app.pick(PickedFiles.file("cover_a.docx", 3_000))
        click("Add cover letter")
        app.pick(PickedFiles.file("letter.pdf", 4_000))
        waitFor("letter.pdf")
        // Index 1 is the form's button; index 0 is another node showing the same word.
        app.compose.onAllNodesWithText("Register")[1].performClick()
        waitFor("Resume")
        // Sorted, so the check does not depend on the order in which the service lists the files.
        app.compose.waitUntil(10_000) { me()?.files?.mapNotNull { it?.type }?.sorted() == listOf("cover_letter", "cover_letter", "cv", "profile") }
        // each letter goes up with its own type and size
        val letters = me()!!.files!!.filter { it?.type == "cover_letter" }.map { it!!.name!!.substringBefore('-') to "${it.extension} ${it.size}" }
        // Compared as sets, since the two letters may come back in either order.
        assertEquals(setOf("cover_a" to "docx 3000", "letter" to "pdf 4000"), letters.toSet())
        assertEquals("Su Su", me()!!.name)
        assertEquals(newPhone, me()!!.phone)
    }

    @Test
    fun theRegisterScreenStartsAtTheChosenCountrysCode() {
        toRegister()
        waitFor("+95")
    }

    @Test
    fun aNumberThatIsNotValidGetsNoCode() {
        toRegister()
        field(0).performTextInput("123")
        click("Send OTP")
        app.compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Enter a valid phone number" }
        // Scans the log while holding its lock: no line may address any number with the +95 code.
        assertTrue(synchronized(app.standIn.log) { app.standIn.log.none { " to +95" in it } })
    }

    @Test
    fun theFormWantsItsCv() {
        fillTheForm()
        app.compose.onAllNodesWithText("Register")[1].performClick()
        app.compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Please upload CV!" }
        // With no CV the candidate is never made, so me() finds none.
        assertEquals(null, me())
    }

    @Test
    fun theSignedOutMenuOpensAboutAndLogInAndShowsTheCountry() {
        app.compose.waitUntilAtLeastOneExists(profileTab, 10_000)
        app.compose.onNode(profileTab).performClick()
        waitFor("Myanmar")
        app.compose.onNodeWithContentDescription("Setting Icon").performClick()
        waitFor("Privacy")
        click("About")
        waitFor("about")
        // Going back from About returns to the menu, where Log in can be clicked.
        app.compose.runOnUiThread { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        click("Log in")
        waitFor("Login")
    }

    @Test
    fun aNewCandidateAsksForTheEmailCode() {
        // a candidate made by the registration form: the e-mail is not verified yet
        runBlocking {
            val service = app.standIn.service()
            // Repeats the screens' steps through the service: send a code, validate it, then swap
            // the returned token for a bearer token; storing that token before createCandidate
            // lets the app load this candidate when the profile tab opens.
            service.sendVerification(SendVerificationCodeRequest(newPhone))
            val otp = service.validateCode(VerifyOTPRequest(app.standIn.lastCodeSentTo(newPhone))).data.verifyPhoneNumber
            app.standIn.storage.bearerToken = service.getBearerToken(otp.token).execute().dataAssertNoErrors.verifySmsTokenAndAuth.token
            service.createCandidate("Su Su", "su.su@example.com", newPhone, "", "", "1").execute()
        }
        app.compose.waitUntilAtLeastOneExists(profileTab, 10_000)
        app.compose.onNode(profileTab).performClick()
        waitFor("(not verified)")
        app.compose.onNodeWithContentDescription("Edit Profile").performClick()
        click("Verify email")
        app.compose.waitUntil(10_000) { synchronized(app.standIn.log) { app.standIn.log.any { " to su.su@example.com: " in it } } }
    }

    /** A new phone verified, then the form's photo, name and e-mail. */
    private fun fillTheForm() {
        verifyPhone("9791234599")
        waitFor("Full name")
        app.compose.onNodeWithContentDescription("Edit Camera Logo").performClick()
        app.pick(PickedFiles.file("me.png", 2_000))
        field(0).performTextInput("Su Su")
        field(1).performTextInput("su.su@example.com")
    }

    /** From the start to the register screen: the signed-out profile tab, then Register. */
    private fun toRegister() {
        app.compose.waitUntilAtLeastOneExists(profileTab, 10_000)
        app.compose.onNode(profileTab).performClick()
        click("Register")
        waitFor("Enter OTP Code")
    }

    /** The register screen with [national] (a Myanmar number) and the code the stand-in sent to it. */
    private fun verifyPhone(national: String) {
        toRegister()
        field(0).performTextInput(national)
        click("Send OTP")
        app.compose.waitUntil(10_000) { synchronized(app.standIn.log) { app.standIn.log.any { " to $newPhone: " in it } } }
        // Digit i goes into field i + 1, as field 0 holds the number.
        app.standIn.lastCodeSentTo(newPhone).forEachIndexed { i, digit -> field(i + 1).performTextInput("$digit") }
    }

    /** The candidate the stored bearer token stands for, if any. */
    private fun me() = runBlocking {
        // Errors are not asserted here: when no candidate exists, data or me is null and so is the
        // result.
        app.standIn.service().getCandidateDatas().execute().data?.me
    }

    private fun waitFor(text: String) = app.compose.waitUntilAtLeastOneExists(hasText(text, substring = true), 10_000)

    private fun click(text: String) {
        waitFor(text)
        app.compose.onAllNodesWithText(text)[0].performClick()
    }

    private fun field(index: Int): SemanticsNodeInteraction = app.compose.onAllNodes(hasSetTextAction())[index]
}
