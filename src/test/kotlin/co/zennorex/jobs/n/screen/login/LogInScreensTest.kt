/*
 * Drives the app from a signed-out start through its Compose screens under Robolectric to test
 * phone log-in by SMS code, account recovery by e-mail code and, in the second class, web log-in
 * by QR code. Each class gets an AppRule whose setup block seeds the service and the device. The
 * tests read sent codes back from app.standIn's log and check its storage. LogInScreensTest's
 * setup makes a candidate and puts a push token on the device with pushTokenOnDevice, and its
 * @After removes the token again. The helpers must run in order: openLogIn, then sendCodeTo, then
 * a wait for the sent code before enterCode.
 */
package co.zennorex.jobs.n.screen.login

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import co.zennorex.jobs.joblanding.StandInRule
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.n.AppRule
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.countryChosen
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The phone of the test's own candidate (Min Min, whose e-mail the recovery uses). */
private const val PHONE = "+959791234567"

/** Phone log-in by SMS code and account recovery by e-mail code, from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LogInScreensTest {
    /**
     * Filled by the setup block with the id the service returns for the new candidate, so tests
     * can compare it with the id the app stores after signing in.
     */
    private var candidateId = ""
    /**
     * The block runs as setup, and pushTokenOnDevice, an extension on StandInRule, resolves inside
     * it unqualified; the country is chosen before the candidate is made.
     */
    @get:Rule val app = AppRule {
        countryChosen()
        // runBlocking waits for the create call, so the id is set before any test starts; the !!
        // make setup fail at once if the response has no candidate or id.
        candidateId = runBlocking {
            service()
                .createCandidate("Min Min", "min.min@example.com", PHONE, null, null, "1").execute().dataAssertNoErrors.createCandidate!!.id!!
        }
        // Stored during setup, before the app is driven; the first test checks that sign-in copies
        // this token into storage.
        pushTokenOnDevice("fcm-device-1")
    }
    private val compose get() = app.compose

    /**
     * The token store lasts for the whole process, so clearing it here keeps this token out of the
     * next test.
     */
    @After fun forgetThePushToken() = app.standIn.pushTokenOnDevice(null)

    /**
     * Polls for up to 10 seconds until at least one node has exactly this text; the all-nodes
     * query does not fail when the text shows on several nodes.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Home, the profile tab, then its log-in button. */
    private fun openLogIn() {
        waitFor("Profile")
        // Index 0 because the label can appear on more than one node, and a single-node lookup
        // would then fail.
        compose.onAllNodesWithText("Profile")[0].performClick()
        waitFor("Log in")
        compose.onNodeWithText("Log in").performClick()
        // Waiting for the send button makes sure the log-in screen is up before sendCodeTo types
        // into it.
        waitFor("Send OTP")
    }

    private fun sendCodeTo(nationalNumber: String) {
        // The first editable field takes the number without its country prefix; the screen adds
        // the chosen country's code, which is why the tests then look for PHONE in the log.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(nationalNumber)
        compose.onNodeWithText("Send OTP").performClick()
    }

    /** Types [code] into the OTP cells (the fields after the first) and taps Next. */
    private fun enterCode(code: String) {
        val cells = compose.onAllNodes(hasSetTextAction())
        // Digit i goes into cell i + 1, so a code of n digits fills cells 1 to n.
        code.forEachIndexed { i, digit -> cells[i + 1].performTextInput(digit.toString()) }
        compose.onNodeWithText("Next").performClick()
    }

    @Test
    fun theSmsCodeSignsInRegistersThePushTokenAndOpensTheProfile() {
        openLogIn()
        sendCodeTo("9791234567")
        // The log gains a line naming PHONE once a code has been sent; reading the code before
        // then would find none.
        compose.waitUntil(10_000) { app.standIn.log.any { " to $PHONE: " in it } }
        enterCode(app.standIn.lastCodeSentTo(PHONE))

        // Firebase hands the token over through a delayed main-thread task: the clock moves on
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); app.standIn.storage.fcmToken == "fcm-device-1" }
        // The id the app stored matches the one setup got, so the sign-in picked the seeded
        // candidate.
        assertEquals(candidateId, app.standIn.storage.candidateId)
        // The candidate's name appearing shows that the profile opened for that account.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Min Min").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun anUnregisteredNumberIsSentToRegistration() {
        openLogIn()
        sendCodeTo("9400000000")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Register")).fetchSemanticsNodes().isNotEmpty() }
        // Only the latest toast is read, so this passes only if no later toast replaced it.
        assertEquals("Please Register First!", ShadowToast.getTextOfLatestToast())
        // No log line names the unregistered number, so no code was sent to it.
        assertFalse(app.standIn.log.any { "+959400000000" in it })
    }

    @Test
    fun aWrongCodeIsRefused() {
        openLogIn()
        sendCodeTo("9791234567")
        compose.waitUntil(10_000) { app.standIn.log.any { " to $PHONE: " in it } }
        // Picks a code that cannot match: if the sent code is 000000 the test types 111111,
        // otherwise 000000.
        enterCode(if (app.standIn.lastCodeSentTo(PHONE) == "000000") "111111" else "000000")
        waitFor("OTP is invalid!")
        assertEquals("", app.standIn.storage.bearerToken)
    }

    @Test
    fun theEmailCodeRecoversTheAccountAndTheJobPageSavesAJob() {
        openLogIn()
        // The recovery link swaps the phone form for the e-mail form.
        compose.onNodeWithText("lost your phone number?").performClick()
        waitFor("Recover account")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("min.min@example.com")
        compose.onNodeWithText("Send OTP").performClick()
        // The same wait as for SMS, keyed on the e-mail address instead of the phone.
        compose.waitUntil(10_000) { app.standIn.log.any { " to min.min@example.com: " in it } }
        enterCode(app.standIn.lastCodeSentTo("min.min@example.com"))

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Min Min").fetchSemanticsNodes().isNotEmpty() }
        // Passes only if no later toast replaced the one shown when the code was sent.
        assertEquals("Code was sent to your email. Pls Check!", ShadowToast.getTextOfLatestToast())

        // signed in as SMS log-in signs in: the job page saves the job for this candidate
        compose.onNode(hasText("Home") and hasClickAction()).performClick()
        waitFor("Android Developer")
        // Opens the first listing with that title.
        compose.onAllNodesWithText("Android Developer")[0].performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Save Job")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Save Job").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Saved Job")).fetchSemanticsNodes().isNotEmpty() }
        // The stored candidate id is still the seeded one, the same id that SMS log-in stores.
        assertEquals(candidateId, app.standIn.storage.candidateId)
    }

    @Test
    fun anUnknownEmailIsRefused() {
        openLogIn()
        compose.onNodeWithText("lost your phone number?").performClick()
        waitFor("Recover account")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("nobody@example.com")
        compose.onNodeWithText("Send OTP").performClick()
        waitFor("No user found with that email!")
        assertFalse(app.standIn.log.any { "nobody@example.com" in it })
    }
}

/** A signed-in candidate scans the web portal's QR code; the web session is signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class QRScanLogInScreenTest {
    /**
     * Setup chooses the country and signs in, so the QR button is there from the start.
     */
    @get:Rule val app = AppRule { countryChosen(); signIn() }

    @Test
    fun aScannedCodeSignsTheWebIn() {
        val compose = app.compose
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("QR Login")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("QR Login").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("QR code").fetchSemanticsNodes().isNotEmpty() }
        // The code is typed into the screen's text field, not read through a camera.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("qr-1")
        compose.onNodeWithText("Scan").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("You are logged in on the web.").fetchSemanticsNodes().isNotEmpty() }
    }
}

/**
 * The push token the device holds ([token]; null: none), kept where the Firebase Messaging library
 * keeps it (its token store, made once a process with the context of the app's Firebase, for the
 * default app and this build's sender id), as on a device registered with FCM: the library then
 * hands it out without asking Google's servers.
 */
fun StandInRule.pushTokenOnDevice(token: String?) {
    // The context of the default Firebase app is the one the token store is made with.
    val firebase = FirebaseApp.getInstance().applicationContext
    // getStore is declared on FirebaseMessaging and not public, hence getDeclaredMethod and
    // isAccessible; invoke with a null receiver calls it as a static method and returns the
    // library's own store.
    val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
        .apply { isAccessible = true }.invoke(null, firebase)
    // The sender id from the build's resources keys the entry, so the library finds the token
    // under the id it looks up.
    val senderId = context.getString(R.string.gcm_defaultSenderId)
    if (token == null) {
        // Deletes under the same keys that saveToken uses in the other branch, removing that
        // entry.
        store.javaClass.getMethod("deleteToken", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", senderId)
    } else {
        // The package's version code is saved as a string beside the token, as saveToken takes it.
        val versionCode = firebase.packageManager.getPackageInfo(firebase.packageName, 0).longVersionCode
        store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", senderId, token, versionCode.toString())
    }
}
