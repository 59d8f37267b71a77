/*
 * Robolectric UI tests of the settings area, run on a 360x780dp screen. Before each test, the
 * AppRule setup block chooses a country, signs in and registers a push token through service(),
 * then keeps the token's id in storage.fcmId. Each test reaches the settings screen through
 * openSettings(), drives it with Compose test calls and then checks two things: the local storage
 * values, and the answers the same service now gives. Screens load asynchronously, so every step
 * waits on semantics nodes for up to 10 seconds (waitFor, waitGone or waitUntil) before it acts.
 */
package co.zennorex.jobs.n.screen.setting

import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.n.AppRule
import co.zennorex.jobs.n.countryChosen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings of a signed-in candidate (with a registered push token), opened from the profile tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class SettingScreensTest {
    /**
     * The order matters here: signIn() supplies the candidateId and bearer that createFCMToken
     * needs, and runBlocking holds setup until the token exists. The `!!` fail the setup if no id
     * comes back.
     */
    @get:Rule val app = AppRule {
        countryChosen()
        signIn()
        storage.fcmId = runBlocking { service().createFCMToken(storage.candidateId, "fcm-1", "android").execute().dataAssertNoErrors.createFcmToken!!.id!! }
    }
    private val compose get() = app.compose
    private fun service() = app.standIn.service()

    /**
     * Polls every matching node until one exists, or throws after 10,000 ms; onAllNodesWithText
     * matches the whole text by default, so "Settings" does not match "Settings page".
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    /**
     * The inverse of waitFor: it returns once no node carries exactly this text.
     */
    private fun waitGone(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    private fun openSettings() {
        waitFor("Profile")
        // Picks the first of possibly several "Profile" nodes; onNodeWithText would throw if there
        // were more than one.
        compose.onAllNodesWithText("Profile")[0].performClick()
        // The setting icon appears only after the profile tab has loaded, and clicking earlier
        // would fail to find it.
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Setting Icon")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Setting Icon").performClick()
        waitFor("Settings")
    }

    @Test
    fun logOutDeletesThePushTokenEndsTheSessionAndOpensTheProfileTab() {
        // Both values are captured before logging out, because log-out resets them to "".
        val bearer = app.standIn.storage.bearerToken
        val fcmId = app.standIn.storage.fcmId
        openSettings()
        compose.onNodeWithText("Log out").performClick()
        // Index 0 is the settings row just clicked, and index 1 is the confirming button of the
        // same label.
        compose.onAllNodesWithText("Log out")[1].performClick()

        waitFor("Log in")
        assertEquals("", app.standIn.storage.bearerToken)
        assertEquals("", app.standIn.storage.fcmId)
        // The old bearer is put back to prove the server ended the session: it must now be refused
        // as "Unauthenticated.".
        app.standIn.storage.bearerToken = bearer
        assertEquals("Unauthenticated.", runBlocking { service().getCandidateDatas().execute().errors?.first()?.message })
        // Signing in again authenticates the delete call, so "FcmToken not found." can only mean
        // the log-out already removed the token.
        app.standIn.signIn()
        assertEquals("FcmToken not found.", runBlocking { service().deleteFCMToken(fcmId).execute().errors?.first()?.message })
    }

    @Test
    fun logOutWithoutAPushTokenEndsTheSessionAndOpensTheProfileTab() {
        // An empty fcmId means there is no token to delete, and log-out must still finish.
        app.standIn.storage.fcmId = ""
        openSettings()
        compose.onNodeWithText("Log out").performClick()
        compose.onAllNodesWithText("Log out")[1].performClick()

        waitFor("Log in")
        assertEquals("", app.standIn.storage.bearerToken)
    }

    @Test
    fun deletingTheAccountRemovesTheCandidateAndOpensTheProfileTab() {
        val bearer = app.standIn.storage.bearerToken
        openSettings()
        // A nonzero offset lets the wait below observe that the clear reached this field and reset
        // it to "0".
        app.standIn.storage.scrollOffset = "3"
        compose.onNodeWithText("Delete account").performClick()
        // An exact text match, so this hits the dialog's "Delete" button and not the "Delete
        // account" row.
        compose.onNodeWithText("Delete").performClick()

        // the local data cleared to its last field (the list's scroll offset), so none is left to clear in the next test
        compose.waitUntil(10_000) { app.standIn.storage.bearerToken.isEmpty() && app.standIn.storage.scrollOffset == "0" }
        waitFor("Log in")
        // Reusing the old bearer after deletion must be refused, showing that the candidate is
        // gone on the server.
        app.standIn.storage.bearerToken = bearer
        assertEquals("Unauthenticated.", runBlocking { service().getCandidateDatas().execute().errors?.first()?.message })
    }

    @Test
    fun theCountryIsShownAndChangedOnTheServer() {
        openSettings()
        // The current country shows on its row before any change is made.
        waitFor("Myanmar")
        compose.onNodeWithText("Country").performClick()
        waitFor("Thailand")
        compose.onNodeWithText("Thailand").performClick()
        compose.onNodeWithText("Save change").performClick()

        waitFor("Settings")
        waitFor("Thailand")
        // The change must be stored both locally (the page id) and on the server (the candidate's
        // country_id).
        assertEquals("p3", app.standIn.storage.pageId)
        assertEquals("2", runBlocking { service().getCandidateDatas().execute().dataAssertNoErrors.me.country_id })
    }

    @Test
    fun savedJobsPageUnsaveRefreshAndOpen() {
        // the seed saves Sales Executive (j1); ten later saves put it on the second page
        runBlocking { listOf("j2", "j3", "j4", "j5", "j6", "j7", "j9", "j10", "j11", "j12").forEach { service().saveJob(app.standIn.storage.candidateId, it).execute() } }
        openSettings()
        compose.onNodeWithText("Saved jobs").performClick()
        waitFor("Financial Analyst")

        // Scrolling near the end of the first ten items lets the second page, which holds Sales
        // Executive, load.
        compose.onNode(hasScrollAction()).performScrollToIndex(9)
        // performScrollToNode throws while the item isn't in the list yet; runCatching turns that
        // into a retry until it scrolls there.
        compose.waitUntil(10_000) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Sales Executive")) }.isSuccess }
        // Several rows carry an Unsave button, and the filter keeps only the one whose parent
        // holds the Sales Executive text.
        compose.onAllNodes(hasContentDescription("Unsave"))
            .filter(hasParent(hasText("Sales Executive"))).onFirst().performClick()
        waitGone("Sales Executive")

        // The job is re-saved on the server behind the UI, so only a refresh can bring it back
        // into the list.
        runBlocking { service().saveJob(app.standIn.storage.candidateId, "j1").execute() }
        compose.onNode(hasScrollAction()).performScrollToIndex(0)
        // From the top of the list, a downward swipe is the pull that refreshes it.
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        waitFor("Sales Executive")

        compose.onNodeWithText("Sales Executive").performClick()
        // The list title disappearing shows that the tap left Saved jobs for the job page, which
        // then shows the title.
        waitGone("Saved jobs")
        waitFor("Sales Executive")
    }

    @Test
    fun aboutPrivacyAndTermsOpenAndGoBack() {
        openSettings()
        // Each pair is a settings row and a text that only its opened page shows.
        for ((row, content) in listOf("About" to "Version 1.1.5(6)", "Privacy" to "Read the full privacy policy", "Terms of service" to "Your account")) {
            compose.onNodeWithText(row).performClick()
            waitFor(content)
            // The back arrow must return to the settings screen before the next row can be tapped.
            compose.onNodeWithContentDescription("Arrow Left").performClick()
            waitFor("Settings")
        }
    }
}
