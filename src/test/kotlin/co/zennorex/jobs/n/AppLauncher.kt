package co.zennorex.jobs.n

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import co.zennorex.jobs.joblanding.signIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app for a person, not a test (surefire's default includes skip it): the stand-in
 * backend, then the launcher activity; it prints the text on screen and saves screenshots, and
 * walks the steps given in -Dapp.script, ';'-separated:
 *   texts          print the text on screen
 *   shot:NAME      save target/app/NAME.png
 *   tap:TEXT       tap the (first) node showing TEXT (or described so, as icons are), waiting up to 10 s for it
 *                  and scrolling it into view
 *   tap:TEXT#N     the same, the Nth such node (0-based), for a text shown more than once
 *   type:N=TEXT    type TEXT into the Nth text field on screen (0-based)
 *   pick:NAME:SIZE answer the file picker the app opened last with a file NAME (its extension gives the type) of SIZE bytes
 *   code:TO@N      type the last code the stand-in sent to TO (a phone or an e-mail), a digit a field from field N
 *   back           press Back
 *   wait:MS        let the app run for MS milliseconds
 * -Dapp.signin=true starts signed in as the seeded candidate.
 *
 *   mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dapp.script="wait:1500;texts;shot:start"
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @get:Rule val app = AppRule { if (System.getProperty("app.signin") == "true") { countryChosen(); signIn() } }

    @Test
    fun launch() {
        val compose = app.compose
        val out = File(System.getProperty("app.out") ?: "target/app").also { it.mkdirs() }
        val script = System.getProperty("app.script")?.takeIf { it.isNotBlank() } ?: "wait:1500;texts;shot:start"
        for (step in script.split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (command, argument) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (command) {
                "texts" -> println("[app] on screen: " + compose.onAllNodes(isRoot().not(), useUnmergedTree = true)
                    .fetchSemanticsNodes().mapNotNull {
                        (it.config.getOrNull(SemanticsProperties.Text) ?: it.config.getOrNull(SemanticsProperties.ContentDescription))?.joinToString()
                    })
                "shot" -> compose.runOnIdle {
                    val view = compose.activity.window.decorView
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    File(out, "$argument.png").also { file ->
                        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                        println("[app] screenshot ${file.absolutePath}")
                    }
                }
                "tap" -> {
                    val index = argument.substringAfterLast('#', "").toIntOrNull()
                    val (text, n) = if (index == null) argument to 0 else argument.substringBeforeLast('#') to index
                    val node = hasText(text) or hasContentDescription(text)
                    compose.waitUntil(10_000) { compose.onAllNodes(node).fetchSemanticsNodes().size > n }
                    compose.onAllNodes(node)[n].apply { runCatching { performScrollTo() } }.performClick()
                }
                "type" -> argument.split('=', limit = 2).let { (n, text) -> compose.onAllNodes(hasSetTextAction())[n.toInt()].performTextInput(text) }
                "pick" -> app.pick(PickedFiles.file(argument.substringBeforeLast(':'), argument.substringAfterLast(':').toInt()))
                "code" -> {
                    val to = argument.substringBeforeLast('@')
                    compose.waitUntil(10_000) { synchronized(app.standIn.log) { app.standIn.log.any { " to $to: " in it } } }
                    val fields = compose.onAllNodes(hasSetTextAction())
                    app.standIn.lastCodeSentTo(to).forEachIndexed { i, digit -> fields[argument.substringAfterLast('@').toInt() + i].performTextInput("$digit") }
                }
                "back" -> compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
                "wait" -> { // waitUntil keeps the main looper running while it polls
                    val end = System.currentTimeMillis() + argument.toLong()
                    compose.waitUntil(argument.toLong() + 10_000) { System.currentTimeMillis() >= end }
                }
                else -> error("unknown step '$step'")
            }
            compose.waitForIdle()
        }
    }
}
