/*
 * Drives the app's start through AppRule. With nothing kept, the splash leads to the country
 * choice, and picking a country stores its id, name and page before the home tab appears; back on
 * that choice finishes the activity. With a country kept by countryChosen, the splash goes
 * straight to the home page and the choice never shows.
 */
package co.zennorex.jobs.n

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: splash, the first-run country choice, then the home tab of the country's page. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val app = AppRule()

    @Test
    fun aFirstRunPicksACountryAndLandsOnItsHomePage() {
        val compose = app.compose
        compose.waitUntilExactlyOneExists(hasText("Select country"), 10_000)
        compose.onNodeWithText("Select country").performClick()
        compose.waitUntilExactlyOneExists(hasText("Thailand"), 10_000)
        compose.onNodeWithText("Thailand").performClick()
        compose.onNodeWithText("Continue").performClick()
        // The choice is written to storage after Continue, not at once, so the test polls for the
        // name first and only then checks the id and page stored with it.
        compose.waitUntil(10_000) { app.standIn.storage.countryName == "Thailand" }
        assertEquals("2", app.standIn.storage.countryId)
        assertEquals("p3", app.standIn.storage.pageId)
        compose.waitUntilAtLeastOneExists(hasText("Jobs in Thailand"), 10_000)
    }

    @Test
    fun backOnTheCountryChoiceLeavesTheApp() {
        app.compose.waitUntilExactlyOneExists(hasText("Select country"), 10_000)
        // Run on idle so the back press reaches the composed country screen; the test expects it
        // to finish the activity rather than return anywhere.
        app.compose.runOnIdle { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        assertTrue(app.compose.activity.isFinishing)
    }
}

/** A second start: the kept country and page take the splash straight to the home tab. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SecondStartTest {
    @get:Rule val app = AppRule { countryChosen() }

    @Test
    fun theSplashGoesStraightToTheKeptPage() {
        app.compose.waitUntilAtLeastOneExists(hasText("Latest jobs"), 10_000)
        // No node with the choice's text once the home has loaded shows the choice screen was
        // skipped.
        assertEquals(0, app.compose.onAllNodes(hasText("Select country")).fetchSemanticsNodes().size)
    }
}
