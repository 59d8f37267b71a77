/*
 * Tests each form on the profile tab of the seeded, signed-in candidate under Robolectric. A test
 * opens the tab with openProfile, drives a form through the click, tap and field helpers, and
 * picks files with app.pick and dates with pickDate. It then reads the saved candidate back from
 * the service with me() to check what was stored. Toast checks read only the latest toast, so they
 * come straight after the action that shows it.
 */
package co.zennorex.jobs.n.screen.register

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import co.zennorex.jobs.joblanding.signIn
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The profile tab of the signed-in candidate (seed: Aye Aye), from the start: the profile as
 * loaded, and each of its forms, which saves its part and closes on success.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2600dp")
class CompleteProfileScreensTest {
    @get:Rule val app = AppRule { countryChosen(); signIn() }

    @Test
    fun basicInfoAndPhotoAreSaved() {
        openProfile()
        tap("Edit Profile")
        waitFor("Save profile")
        field(0).performTextClearance()
        field(0).performTextInput("Aye Aye Mon")
        tap("Edit Camera Logo")
        app.pick(PickedFiles.file("face.png", 2_000))
        click("Save profile")
        // Waits until the service holds both the new name and a file of type profile; either one
        // alone keeps the wait going.
        app.compose.waitUntil(10_000) { me().name == "Aye Aye Mon" && me().files?.any { it?.type == "profile" } == true }
        // The form closing shows that the save went through.
        waitGone("Save profile")
        waitFor("Aye Aye Mon")
    }

    @Test
    fun aCvIsUploadedOpenedAndDeleted() {
        openProfile()
        click("+ Upload CV")
        app.pick(PickedFiles.file("resume.pdf", 3_000))
        // The delete button's description contains the file name, so its appearance shows the
        // upload was listed.
        app.compose.waitUntilAtLeastOneExists(hasContentDescription("Delete resume", substring = true), 10_000)
        click("resume", substring = true)
        app.compose.waitUntil(10_000) {
            // peekNextStartedActivity reads the next intent the app started without removing it,
            // so each poll can check it again.
            shadowOf(app.compose.activity.application).peekNextStartedActivity()?.let {
                // Opening the CV must start a view intent whose URI contains the uploaded file's
                // storage path.
                it.action == Intent.ACTION_VIEW && it.dataString!!.contains("/s3/cv/resume")
            } == true
        }
        app.compose.onNode(hasContentDescription("Delete resume", substring = true)).performClick()
        // Any remaining file of type cv keeps the wait going, and so does a null file list, since
        // null is not true.
        app.compose.waitUntil(10_000) { me().files?.none { it?.type == "cv" } == true }
        waitFor("+ Upload CV")
    }

    @Test
    fun coverLettersAreAddedAndDeleted() {
        openProfile()
        click("+ Add cover letter")
        app.pick(PickedFiles.file("letter.pdf", 1_000))
        app.compose.waitUntilAtLeastOneExists(hasContentDescription("Delete letter", substring = true), 10_000)
        // The file list must hold exactly this one letter and nothing else.
        assertEquals(listOf("cover_letter"), me().files?.map { it?.type })
        // The stored name is the picked name without its extension, followed by a hyphen and
        // digits, for example letter-12.
        assertTrue(me().files!!.single()!!.name!!.matches(Regex("letter-\\d+")))
        app.compose.onNode(hasContentDescription("Delete letter", substring = true)).performClick()
        // Passes once the list is null or empty.
        app.compose.waitUntil(10_000) { me().files.isNullOrEmpty() }
    }

    @Test
    fun theSummaryIsEditedAndAnEmptyOneIsRefused() {
        openProfile()
        tap("Edit Summary")
        waitFor("Save summary")
        field(0).performTextClearance()
        // Saving the cleared field shows a toast instead of closing the form.
        click("Save summary")
        app.compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Please add Summary!" }
        field(0).performTextInput("Android and Compose developer.")
        click("Save summary")
        waitGone("Save summary")
        // waitFor matches substrings, so the summary can also be found inside longer text.
        waitFor("Android and Compose developer.")
        assertEquals("Android and Compose developer.", me().summary)
    }

    @Test
    fun aCompanyIsAddedButNotWithoutAName() {
        openProfile()
        click("+ Add experience")
        // click takes the first node with this text; the save button is then the second such node,
        // hence index 1 below.
        click("Add company")
        app.compose.onAllNodesWithText("Add company")[1].performClick()
        // The empty name is refused with a toast.
        app.compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Please add Company name!" }
        field(0).performTextInput("Shwe Apps")
        app.compose.onAllNodesWithText("Add company")[1].performClick()
        app.compose.waitUntil(10_000) { me().companies!!.any { it?.name == "Shwe Apps" } }
    }

    @Test
    fun twoCompaniesAreAddedInOneVisit() {
        openProfile()
        for (company in listOf("Shwe Apps", "Yoma Tech")) {
            click("+ Add experience")
            waitFor("Add company")
            // the first with a logo: its create runs beside the candidate reload that the stored logo sets off
            if (company == "Shwe Apps") {
                tap("Company Logo")
                app.pick(PickedFiles.file("logo.png", 1_500))
            }
            field(0).performTextInput(company)
            app.compose.onAllNodesWithText("Add company")[1].performClick()
            // Waiting for the form to close keeps the second round from acting on the first form's
            // nodes.
            waitGone("Add company")
        }
        // containsAll lets companies already on the profile stay in the list.
        app.compose.waitUntil(10_000) { me().companies!!.map { it?.name }.containsAll(listOf("Shwe Apps", "Yoma Tech")) }
        // The logo's size comes back as a string equal to the 1_500 bytes picked.
        assertEquals("1500", me().companies!!.single { it?.name == "Shwe Apps" }!!.file?.size)
    }

    @Test
    fun aPositionIsAddedUnderACompanyOnceItsFieldsAreFilled() {
        openProfile()
        click("+ Add Position")
        waitFor("Confirm")
        // Confirming the empty form first brings up the refusal toast.
        click("Confirm")
        app.compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Please add Position!" }
        // the refused form is filled and confirmed as it stands
        field(0).performTextInput("Team Lead")
        field(1).performTextInput("Senior")
        // Chooses the employment type by its raw label.
        click("part_time")
        click("Start Date")
        // Month 2 is March, since months count from 0: this picks 1 March 2022.
        pickDate(2022, 2, 1)
        click("Confirm")
        waitGone("Confirm")
        // The new position is appended after the seeded one under the existing company, in that
        // order.
        val experiences = me().companies!!.single { it?.name == "Irrawaddy Soft" }!!.experiences!!
        assertEquals(listOf("Junior Developer", "Team Lead"), experiences.map { it?.position?.name })
    }

    @Test
    fun anExperienceIsEdited() {
        openProfile()
        // the experience's tag, under its company (the header shows the same position)
        app.compose.onAllNodesWithText("Junior Developer").onLast().performClick()
        waitFor("Confirm")
        // The third text field holds the description, which the wait below reads back.
        field(2).performTextClearance()
        field(2).performTextInput("Compose screens.")
        click("Confirm")
        waitGone("Confirm")
        // single() fails unless there is still exactly one company with one experience, so the
        // edit must change the experience and not add one.
        app.compose.waitUntil(10_000) { me().companies!!.single()!!.experiences!!.single()!!.description == "Compose screens." }
    }

    @Test
    fun educationIsAddedAndEdited() {
        openProfile()
        click("+ Add education")
        // Typing filters the country list; the matching entry is clicked next.
        field(0).performTextInput("Thai")
        click("Thailand")
        field(1).performTextInput("Chulalongkorn University")
        click("Select Education Level")
        click("Master")
        field(2).performTextInput("M.Sc.")
        field(3).performTextInput("Data Science")
        click("Start Date")
        pickDate(2021, 5, 1)
        // Index 1 is the save button; index 0 is another node with the same text.
        app.compose.onAllNodesWithText("Add education")[1].performClick()
        waitGone("Add education")
        // The seeded education comes first and the new one after it.
        app.compose.waitUntil(10_000) { me().educations!!.map { it.country_name } == listOf("Myanmar", "Thailand") }

        // Opens the first education, the seeded one, for editing.
        app.compose.onAllNodes(hasContentDescription("Edit Icon"))[0].performClick()
        waitFor("Confirm")
        field(2).performTextClearance()
        field(2).performTextInput("B.Sc.")
        click("Confirm")
        app.compose.waitUntil(10_000) { me().educations!!.any { it?.degree == "B.Sc." } }
    }

    @Test
    fun languagesAreAddedAndEdited() {
        openProfile()
        click("+ Add language")
        field(0).performTextInput("Thai")
        click("Select Proficiency Level")
        click("Elementary")
        click("Update language skills")
        // Name and level must match on the same entry, not just anywhere in the list.
        app.compose.waitUntil(10_000) { me().languages!!.any { it?.name == "Thai" && it.proficiency_level == "Elementary" } }
        waitGone("Update language skills")

        tap("Edit Languages")
        waitFor("Update language skills")
        field(0).performTextClearance()
        field(0).performTextInput("British English")
        click("Update language skills")
        app.compose.waitUntil(10_000) { me().languages!!.any { it?.name == "British English" } }
    }

    @Test
    fun skillsAreAddedAndEdited() {
        openProfile()
        click("+ Add skill")
        click("Update skills")
        // Read right after the click, with no wait, so the toast has to appear while the click is
        // handled.
        assertEquals("Please add Skill Name!", ShadowToast.getTextOfLatestToast())
        field(0).performTextInput("Coroutines")
        click("Update skills")
        waitGone("Update skills")
        waitFor("Coroutines")
        tap("Edit Skills")
        waitFor("Update skills")
        field(0).performTextClearance()
        field(0).performTextInput("Kotlin Multiplatform")
        click("Update skills")
        // The edited skill keeps first place and the new one stays last, so editing replaced the
        // first skill and did not append one.
        app.compose.waitUntil(10_000) { me().skills!!.map { it?.name } == listOf("Kotlin Multiplatform", "Jetpack Compose", "Coroutines") }
    }

    @Test
    fun twoLanguagesAndTwoSkillsAreSavedAtOnce() {
        openProfile()
        click("+ Add skill")
        field(0).performTextInput("Coroutines")
        // Adds a second row, reached as field(1).
        click("+ Add more skills")
        field(1).performTextInput("Room")
        click("Update skills")
        app.compose.waitUntil(10_000) { me().skills!!.map { it?.name }.containsAll(listOf("Coroutines", "Room")) }
        waitGone("Update skills")

        click("+ Add language")
        field(0).performTextInput("Thai")
        click("Select Proficiency Level")
        click("Elementary")
        click("+ Add more language")
        field(1).performTextInput("Japanese")
        click("Select Proficiency Level")
        click("Native")
        click("Update language skills")
        app.compose.waitUntil(10_000) {
            me().languages!!.map { it?.name to it?.proficiency_level }.containsAll(listOf("Thai" to "Elementary", "Japanese" to "Native"))
        }
    }

    @Test
    fun certificatesAreAddedAndEdited() {
        openProfile()
        click("+ Add certificate")
        field(0).performTextInput("Compose Basics")
        field(1).performTextInput("Android Academy")
        click("Issue Date")
        // Month 0 is January: this picks 1 January 2023.
        pickDate(2023, 0, 1)
        click("Add certification")
        waitGone("Add certification")
        waitFor("Compose Basics")

        tap("Edit Mobile Development Certificate")
        waitFor("Update certifications")
        field(0).performTextClearance()
        field(0).performTextInput("Mobile Development Diploma")
        click("Update certifications")
        app.compose.waitUntil(10_000) { me().certificates!!.map { it?.course_name }.contains("Mobile Development Diploma") }
        // Exactly two certificates after the add and the edit, so the edit changed one and did not
        // add one.
        assertEquals(2, me().certificates!!.size)
    }

    private fun openProfile() {
        // The text and the description must both match, which picks the bottom tab among other
        // Profile nodes.
        val tab = hasText("Profile") and hasContentDescription("Profile")
        app.compose.waitUntilAtLeastOneExists(tab, 10_000)
        app.compose.onNode(tab).performClick()
        // The Resume section appearing means the loaded profile is on screen.
        waitFor("Resume")
    }

    /**
     * Blocks the test thread while the service returns the candidate behind the stored token;
     * dataAssertNoErrors fails the test on any error in the response.
     */
    private fun me() = runBlocking {
        app.standIn.service().getCandidateDatas().execute().dataAssertNoErrors.me
    }

    /** Sets the open date picker to [year], [month] (0-based) and [day], and confirms. */
    private fun pickDate(year: Int, month: Int, day: Int) = app.compose.runOnUiThread {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Matches substrings, unlike waitGone, which waits for the exact text to be gone.
     */
    private fun waitFor(text: String) = app.compose.waitUntilAtLeastOneExists(hasText(text, substring = true), 10_000)

    private fun waitGone(text: String) = app.compose.waitUntilDoesNotExist(hasText(text), 10_000)

    private fun click(text: String, substring: Boolean = false) {
        // Waits for the node, then clicks the first match, since several nodes may share the text.
        app.compose.waitUntilAtLeastOneExists(hasText(text, substring), 10_000)
        app.compose.onAllNodes(hasText(text, substring))[0].performClick()
    }

    private fun tap(description: String) {
        app.compose.waitUntilAtLeastOneExists(hasContentDescription(description), 10_000)
        app.compose.onAllNodes(hasContentDescription(description))[0].performClick()
    }

    /**
     * Fields are counted in the order the semantics tree lists them, so index 0 is the first
     * editable field on screen.
     */
    private fun field(index: Int): SemanticsNodeInteraction = app.compose.onAllNodes(hasSetTextAction())[index]
}
