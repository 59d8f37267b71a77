/*
 * Tests job search from the home tab under Robolectric: a keyword search, the refusal of an empty
 * one, and filters narrowing the results. search types into the single text field and submits it
 * with the IME action. checkboxOf finds a filter's checkbox by lining it up with its label on
 * screen. Result counts are read from the header text.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import co.zennorex.jobs.n.AppRule
import co.zennorex.jobs.n.countryChosen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs

/** Keyword search and search with filters, opened from the home tab of the stored page. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val app = AppRule { countryChosen() }
    private val compose get() = app.compose

    private fun search(text: String) {
        // Waiting for exactly one field lets the single-node lookups below find it without failing
        // on several matches.
        compose.waitUntilExactlyOneExists(hasSetTextAction(), 10_000)
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    private fun openFromHome(text: String) {
        compose.waitUntilExactlyOneExists(hasText(text), 10_000)
        compose.onNodeWithText(text).performClick()
    }

    /** The checkbox on the row of [label]: the filter rows are not semantic nodes of their own. */
    private fun checkboxOf(label: String): SemanticsNodeInteraction {
        // The vertical centre of the label, in root coordinates.
        val y = compose.onNodeWithText(label).fetchSemanticsNode().boundsInRoot.center.y
        val boxes = compose.onAllNodes(isToggleable())
        // Takes the first toggleable node whose centre lies within 1 pixel of that height, meaning
        // on the same row.
        return boxes[boxes.fetchSemanticsNodes().indexOfFirst { abs(it.boundsInRoot.center.y - y) < 1f }]
    }

    @Test
    fun aKeywordSearchListsTheMatchingJobs() {
        openFromHome("Search jobs")
        search("developer")
        compose.waitUntilExactlyOneExists(hasText("2 Jobs Available"), 10_000)
        compose.onNodeWithText("Android Developer").assertExists()
        compose.onNodeWithText("Backend Developer").assertExists()
    }

    @Test
    fun anEmptySearchIsRefused() {
        openFromHome("Search jobs")
        search("")
        // The toast is read only once the UI is idle.
        compose.waitForIdle()
        assertEquals("Type something to search!", ShadowToast.getTextOfLatestToast())
        // No result header appears, so no search ran.
        compose.onNodeWithText("Job Available", substring = true).assertDoesNotExist()
    }

    @Test
    fun theChosenFiltersNarrowTheResults() {
        compose.waitUntilExactlyOneExists(hasText("Latest jobs"), 10_000)
        compose.onNodeWithContentDescription("Search Filter").performClick()
        // The field that the filter button opens takes the keyword here.
        search("Yangon")
        compose.waitUntilExactlyOneExists(hasText("5 Jobs Available"), 10_000)

        compose.onNodeWithContentDescription("Search Filter").performClick()
        compose.waitUntilExactlyOneExists(hasText("Internship"), 10_000)
        // The scrollable container that holds the filter; it is scrolled to reach both the row and
        // the button.
        val sheet = compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Internship")))
        sheet.performScrollToNode(hasText("Internship"))
        checkboxOf("Internship").performClick()
        // The button is scrolled into view before it is clicked.
        sheet.performScrollToNode(hasText("Search") and hasClickAction())
        compose.onNode(hasText("Search") and hasClickAction()).performClick()

        // The Internship filter leaves one of the five results.
        compose.waitUntilExactlyOneExists(hasText("1 Jobs Available"), 10_000)
        compose.onNodeWithText("QA Intern").assertExists()
        compose.onNodeWithText("Sales Executive").assertDoesNotExist()
    }
}
