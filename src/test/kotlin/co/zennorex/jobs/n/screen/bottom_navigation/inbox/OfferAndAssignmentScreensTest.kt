/*
 * Answers offer and assignment notifications through their screens and checks each outcome by the
 * notification's status read back from the backend: "complete", "reject", or still "pending" when
 * a screen refuses the answer with a toast. Every test goes inbox, then notification, then its
 * form, through openOffer or openAssignment.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.n.AppRule
import co.zennorex.jobs.n.PickedFiles
import co.zennorex.jobs.n.countryChosen
import co.zennorex.jobs.n.pick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Answering an offer and sending an assignment from their notifications (seed: n2, a pending offer;
 * n3, a pending assignment), and the answers the screens refuse.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class OfferAndAssignmentScreensTest {
    @get:Rule val app = AppRule { countryChosen(); signIn() }
    /**
     * Fetched lazily at first use inside a test, after the rule has started the backend.
     */
    private val service by lazy { app.standIn.service() }
    private fun status(id: String) = runBlocking { service.fetchNotificationById(id).execute().dataAssertNoErrors.notification.status }

    @Test
    fun anOfferIsAcceptedWithADrawnSignatureAndANote() {
        openOffer()
        // A swipe from the left edge's middle to the centre draws one stroke, so the pad holds a
        // signature.
        app.compose.onNodeWithContentDescription("Signature Pad").performTouchInput { swipe(centerLeft, center) }
        app.compose.onNodeWithContentDescription("Complete Signature").performClick()
        app.compose.onNode(hasSetTextAction()).performTextInput("Happy to join")
        click("Accept offer")
        click("Sure")
        // Polls the backend until the accepted offer's notification is marked complete.
        app.compose.waitUntil(10_000) { status("n2") == "complete" }
        // back on the notification, which is no longer pending
        app.compose.waitUntil(10_000) { app.compose.onAllNodesWithText("View attachment").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun anOfferIsRejectedWithAReason() {
        openOffer()
        click("Reject offer")
        app.compose.onNode(hasSetTextAction()).performTextInput("I took another offer")
        click("Reject")
        app.compose.waitUntil(10_000) { status("n2") == "reject" }
    }

    @Test
    fun anOfferWithoutSignatureAsksForOne() {
        openOffer()
        app.compose.onNodeWithContentDescription("Complete Signature").performClick()
        // The click returns once the UI is idle, so the toast is checked straight away without
        // polling.
        assertEquals("Please draw Signature!", ShadowToast.getTextOfLatestToast())
        app.compose.onNodeWithText("Upload").performClick()
        click("Next")
        // With nothing uploaded, Next is refused as well, and the status below must stay
        // "pending".
        assertEquals("Please upload Signature!", ShadowToast.getTextOfLatestToast())
        assertEquals("pending", status("n2"))
    }

    @Test
    fun anAssignmentIsSentWithItsFiles() {
        openAssignment()
        app.compose.onNode(hasSetTextAction()).performTextInput("My REST API")
        app.compose.onNodeWithContentDescription("Assignment Attach Icon").performClick()
        // Answers the picker the attach icon just opened.
        app.pick(PickedFiles.file("answer.pdf", 1_500))
        waitFor("answer.pdf")
        click("Submit")
        app.compose.waitUntil(10_000) { status("n3") == "complete" }
        // The form's button disappearing shows the notification no longer offers the assignment.
        app.compose.waitUntil(10_000) { app.compose.onAllNodesWithText("Submit Assignment").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun anAssignmentWithoutAFileAsksForOne() {
        openAssignment()
        app.compose.onNode(hasSetTextAction()).performTextInput("My REST API")
        click("Submit")
        assertEquals("Please upload Assignment File!", ShadowToast.getTextOfLatestToast())
        assertEquals("pending", status("n3"))
    }

    private fun openOffer() {
        openInbox()
        click("Job offer: Accountant")
        click("View attachment")
        waitFor("Offer letter")
    }

    private fun openAssignment() {
        openInbox()
        click("Assignment: Backend Developer")
        click("Submit Assignment")
        waitFor("Submit assignment")
    }

    private fun openInbox() {
        app.compose.waitUntilAtLeastOneExists(hasText("Inbox"), 10_000)
        // The first node reading "Inbox" is taken, since the label can show in more than one node.
        app.compose.onAllNodesWithText("Inbox")[0].performClick()
    }

    private fun waitFor(text: String) = app.compose.waitUntilAtLeastOneExists(hasText(text), 10_000)

    private fun click(text: String) {
        waitFor(text)
        app.compose.onAllNodesWithText(text)[0].performClick()
    }
}
