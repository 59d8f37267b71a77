/*
 * Tests the signed-in candidate's inbox, interviews and applications from the bottom bar, with
 * storage.pending set so the inbox starts filtered to pending messages. Notification details
 * render in a WebView: detailShows finds it in the view tree and fetches its loaded address to
 * match the page text, while links leaving the app are checked as the intents the application
 * starts. filterApplications drives the applications' status sheet, picking a toggle by its
 * position in the sheet.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.core.view.children
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.n.AppRule
import co.zennorex.jobs.n.countryChosen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/** The inbox, the interviews and the applications of the signed-in candidate, from the bottom bar. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class InboxScreensTest {
    // the inbox keeps its status filter: pending messages only
    @get:Rule val app = AppRule { countryChosen(); signIn(); storage.pending = true }
    private val compose get() = app.compose

    @Test
    fun theKeptStatusFilterAndTheSearchNarrowTheInbox() {
        openTab("Inbox")
        waitFor("Job offer: Accountant")
        // The received-application message is not pending, so the kept filter hides it before any
        // search.
        assertTrue(compose.onAllNodes(hasText("Your application was received")).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithContentDescription("Search Icon").performClick()
        // Typing "offer" must drop the interview message and keep the offer.
        compose.onNode(hasSetTextAction()).performTextInput("offer")
        gone("Interview invitation: Android Developer")
        waitFor("Job offer: Accountant")
    }

    @Test
    fun aRowOpensTheDetailWhoseAttachedFileOpensInTheBrowser() {
        openTab("Inbox")
        click("Job offer: Accountant")
        val web = detailShows("glad to offer you")
        // the letter's click listener in the page posts its file id
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        val id = Regex("""class="offer-letter-file" data-id="([^"]+)"""").find(page)!!.groupValues[1]
        // The test posts the page's message itself through the interface registered under
        // "Android", with the id found above.
        val bridge = shadowOf(web).getJavascriptInterface("Android") as DocumentMessageBridge
        bridge.postMessage("""{"type":"data","id":"$id","subDomain":"goldenlotus"}""")
        val opened = startedActivity()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The started VIEW intent must point at an address that serves the offer letter.
        assertTrue(URL(opened.dataString).readText().contains("<h1>Offer letter</h1>"))
    }

    @Test
    fun anInterviewsJoinTheMeetingStartsTheBrowserOnItsLink() {
        // The meeting link is read from the backend first, so the started intent can be compared
        // with it exactly.
        val link = runBlocking { app.standIn.service().fetchNotificationById("n1").execute().dataAssertNoErrors.notification.interview_link }
        openTab("Inbox")
        click("Interview invitation: Android Developer")
        click("Join the meeting")
        val opened = startedActivity()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.dataString)
    }

    @Test
    fun anInterviewCardOpensItsNotification() {
        openTab("Interviews")
        waitFor("Round 1", substring = true)
        compose.onAllNodes(hasText("Round 1", substring = true))[0].performClick()
        detailShows("meet you for a first interview")
    }

    @Test
    @Config(qualifiers = "w411dp-h1200dp") // the whole filter sheet in view
    fun theStatusFilterNarrowsTheApplicationsAndADetailShowsItsStepsAndItsJob() {
        filterApplications("Offer")
        gone("Interviewing · ", substring = true)
        click("Accountant")
        // Step labels of the application's history, then the arrow opens the job the application
        // belongs to.
        waitFor("offer")
        waitFor("applied")
        compose.onNodeWithContentDescription("Arrow Icon").performClick()
        waitFor("Keep the books and prepare monthly reports.", substring = true)
    }

    @Test
    @Config(qualifiers = "w411dp-h1200dp") // the whole filter sheet in view
    fun interviewingListsTheInterviewingApplication() {
        filterApplications("Interviewing", reopened = true)
        gone("Offer · ", substring = true)
        waitFor("Interviewing · ", substring = true)
        compose.onNodeWithText("Android Developer").assertExists()
    }

    /**
     * Opens the applications once listed, checks the filter [status] in the sheet and dismisses it; when [reopened], the
     * sheet is first hidden by a tap outside it and opened again.
     */
    private fun filterApplications(status: String, reopened: Boolean = false) {
        openTab("Application")
        waitFor("Offer · ", substring = true)
        if (reopened) {
            compose.onNodeWithContentDescription("Filter Icon").performClick()
            // The click action is invoked directly on the sheet's close node, and the sheet must
            // be gone before it is opened again.
            compose.onNodeWithContentDescription("Close sheet").performSemanticsAction(SemanticsActions.OnClick)
            gone("Status")
        }
        compose.onNodeWithContentDescription("Filter Icon").performClick()
        waitFor("Status")
        // The status's place in this list picks the toggle, so the list has to follow the order of
        // the sheet's toggleable nodes.
        compose.onAllNodes(isToggleable())[listOf("Applied", "Qualified", "Interviewing", "Offer", "Rejected").indexOf(status)].performClick()
        click("Dismiss")
    }

    private fun openTab(tab: String) {
        compose.waitUntilExactlyOneExists(hasText(tab) and hasClickAction(), 10_000)
        compose.onNode(hasText(tab) and hasClickAction()).performClick()
    }

    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntilAtLeastOneExists(hasText(text, substring = substring), 10_000)

    private fun gone(text: String, substring: Boolean = false) =
        compose.waitUntilDoesNotExist(hasText(text, substring = substring), 10_000)

    private fun click(text: String) {
        waitFor(text)
        compose.onAllNodes(hasText(text))[0].performClick()
    }

    /** Waits for the notification detail's web view to load the address of a page holding [text], and gives it. */
    private fun detailShows(text: String): WebView {
        var web: WebView? = null
        compose.waitUntil(10_000) {
            web = compose.activity.window.decorView.webView()
            // A WebView not found yet, with no loaded address, or with a failed read counts as
            // empty text, so polling goes on.
            web?.let { runCatching { URL(shadowOf(it).lastLoadedUrl).readText() }.getOrNull() }.orEmpty().contains(text)
        }
        return web!!
    }

    private fun startedActivity(): Intent {
        var intent: Intent? = null
        // nextStartedActivity takes the intent off the queue, so each call consumes one started
        // activity.
        compose.waitUntil(10_000) { intent = shadowOf(compose.activity.application).nextStartedActivity; intent != null }
        return intent!!
    }
}

/**
 * Depth-first search of the view tree that returns the first WebView in child order, or null when
 * there is none.
 */
private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }
