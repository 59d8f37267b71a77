/*
 * Checks the bottom-bar tabs against the backend of AppRule. Signed out, the home tab shows the
 * stored page's sections and the profile tab offers log in and register; signed in, the
 * Application, Inbox, Interviews and Profile tabs show the candidate's data. Both classes share
 * openTab, which waits for a clickable node with the tab's label, taps it, then waits for each
 * expected text in turn.
 */
package co.zennorex.jobs.n.screen.bottom_navigation

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.performClick
import co.zennorex.jobs.joblanding.signIn
import co.zennorex.jobs.n.AppRule
import co.zennorex.jobs.n.countryChosen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Taps the bottom bar's [tab] once the bar is there, then waits for each of [texts]. */
@OptIn(ExperimentalTestApi::class)
private fun AndroidComposeTestRule<*, *>.openTab(tab: String, vararg texts: String) {
    // Requiring a click action narrows the match to the tab itself; the wait fails if two
    // clickable nodes carry the label.
    waitUntilExactlyOneExists(hasText(tab) and hasClickAction(), 10_000)
    onNode(hasText(tab) and hasClickAction()).performClick()
    // Substring matching lets partial texts such as "Offer · " match rows whose text continues
    // after the separator.
    for (text in texts) waitUntilAtLeastOneExists(hasText(text, substring = true), 10_000)
}

/** The tab shell for someone signed out: the home feed of the stored page, the signed-out profile. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {
    @get:Rule val app = AppRule { countryChosen() }

    @Test
    fun theHomeTabShowsTheSectionsOfThePage() {
        // No tap is needed here: with a country kept, the start lands on the home tab.
        for (text in listOf("Latest jobs", "Sales Executive", "Top companies", "Popular searches")) {
            app.compose.waitUntilAtLeastOneExists(hasText(text), 10_000)
        }
    }

    @Test
    fun theProfileTabOffersLogInAndRegisterWhenSignedOut() {
        app.compose.openTab("Profile", "Log in", "Register")
    }
}

/** Each tab with the data of the signed-in candidate. */
@RunWith(RobolectricTestRunner::class)
class SignedInTabsTest {
    /**
     * Both steps run on the backend rule before MainActivity launches, so the app starts already
     * signed in.
     */
    @get:Rule val app = AppRule { countryChosen(); signIn() }

    @Test
    fun theApplicationsTabListsTheCandidatesApplications() {
        app.compose.openTab("Application", "Applications", "Offer · ", "Interviewing · ")
    }

    @Test
    fun theInboxTabListsTheCandidatesMessages() {
        app.compose.openTab("Inbox", "Interview invitation: Android Developer")
    }

    @Test
    fun theInterviewsTabListsTheUpcomingInterview() {
        app.compose.openTab("Interviews", "Upcoming", "Round 1")
    }

    @Test
    fun theProfileTabShowsTheCandidatesProfile() {
        app.compose.openTab("Profile", "Aye Aye")
    }
}
