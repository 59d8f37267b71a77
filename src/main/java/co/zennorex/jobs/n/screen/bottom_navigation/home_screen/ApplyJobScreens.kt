/*
 * Shows a white page with one green button that slides up a non-scrolling apply sheet. Whether the
 * sheet is up, the current step as a string and the six typed fields are all remembered in
 * ApplyJobScreens. That state is handed to the field listeners, validators and close actions,
 * which read and write it. The step string picks what the sheet draws and also feeds the three
 * progress entries, so a step change redraws both. NameEmailStepContent builds lazy-list item
 * content from the same kinds of state, passed in by its caller.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.apply_job.ApplyJobViewModel
import kotlin.jvm.internal.Ref

/**
 * The stand-alone apply steps in a sheet: name and e-mail, then the current job (title, company,
 * since month and year); each step checks its fields before the next, and the bar over the steps
 * shows how far the candidate is.
 */
@Composable
fun ApplyJobScreens(viewModel: ApplyJobViewModel, navController: NavController) {
    val context = LocalContext.current
    // Holds the application context in one Ref.ObjectRef made by remember, so the validators get a
    // holder that lasts as long as the screen rather than the activity context itself.
    val applicationContext = remember { Ref.ObjectRef<Context>().apply { element = context.applicationContext } }
    val keyboardController = LocalSoftwareKeyboardController.current
    // The sheet starts hidden. Only the centre button sets this to true, and the close and Done
    // actions are handed it along with the step.
    val bottomBarVisible = remember { mutableStateOf(false) }
    // Steps are plain strings: "stepOne" and "stepTwo" each pick their own content below, and any
    // other value falls through to the Done button.
    val step = remember { mutableStateOf("stepOne") }
    // These typed values use remember, not rememberSaveable, so they last across recompositions
    // but not across a configuration change such as rotation.
    val fullName = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val jobTitle = remember { mutableStateOf("") }
    val companyName = remember { mutableStateOf("") }
    val startMonth = remember { mutableStateOf("") }
    val startYear = remember { mutableStateOf("") }

    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // Drawn first in the Box, so the sheet that slides in later sits over it.
        Button(
            onClick = { bottomBarVisible.value = true },
            modifier = Modifier.align(Alignment.Center),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1ED292)),
            content = ComposableSingletonsApplyJobScreens1.content
        )
        // slideInVertically { it } starts the sheet one full sheet height below its place, so it
        // rises from the bottom edge; the exit runs the same path down.
        AnimatedVisibility(
            visible = bottomBarVisible.value,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it },
            exit = slideOutVertically { it }
        ) {
            // scrolls = false gives the sheet 90% of the screen height instead of a vertical
            // scroll. The weighted Column and the LazyColumn of step one both need a bounded
            // height, and a LazyColumn inside a vertical scroll would be measured with unbounded
            // height.
            ApplySheet(title = "Apply", onClose = ReturnToStepOneAction1(bottomBarVisible, step), scrolls = false) {
                // The entries' two Booleans trace the step. On "stepOne", Profile gets (false,
                // true) and the others (false, false). On "stepTwo", Profile gets (true, false)
                // and Current job (false, true). On "stepThree", all three have the first Boolean
                // set and the second clear.
                ApplyJobStateProgressBar(
                    listOf(
                        ApplyJobStepData("Profile", step.value != "stepOne", step.value == "stepOne"),
                        ApplyJobStepData("Current job", step.value == "stepThree", step.value == "stepTwo"),
                        ApplyJobStepData("Done", step.value == "stepThree", false)
                    )
                )
                // weight(1f) makes the step area take what is left of the sheet under the title
                // and the progress bar.
                Column(modifier = Modifier.fillMaxWidth().weight(1f).padding(top = 16.dp)) {
                    when (step.value) {
                        "stepOne" -> LazyColumn(
                            content = StepOneColumnContent(keyboardController, fullName, email, applicationContext, step)
                        )
                        "stepTwo" -> {
                            ApplyTextField("Current job title", jobTitle, JobTitleChangeListener(jobTitle), `ComposableSingletons$JobDetailsScreenKt`.`lambda-15`, keyboardController)
                            ApplyTextField("Current company", companyName, CompanyNameChangeListener(companyName), ComposableSingletonsApplyJobScreens10.content, keyboardController)
                            ApplyTextField("Start month", startMonth, StartMonthChangeListener(startMonth), ComposableSingletonsApplyJobScreens11.content, keyboardController)
                            // Only the last field asks for Done; the others keep the default Next.
                            ApplyTextField("Start year", startYear, StartYearChangeListener(startYear), ComposableSingletonsApplyJobScreens2.content, keyboardController, ImeAction.Done)
                            // The check gets the context holder, the four current-job fields and
                            // the step state.
                            ApplyButton("Next", onClick = ValidateStepTwo(applicationContext, jobTitle, companyName, startMonth, startYear, step))
                        }
                        else -> ApplyButton("Done", onClick = ReturnToStepOneAction3(bottomBarVisible, step))
                    }
                }
            }
        }
    }
}

/**
 * The name-and-e-mail step of the stand-alone apply sheet; Next checks both before step two.
 */
internal fun NameEmailStepContent(
    keyboardController: SoftwareKeyboardController?,
    fullName: MutableState<String>,
    email: MutableState<String>,
    applicationContext: Ref.ObjectRef<Context>,
    step: MutableState<String>
): @Composable LazyItemScope.() -> Unit = {
    Column {
        ApplyTextField("Full name", fullName, FullNameChangeListener(fullName), ApplyJobBeforeSignUpLambda12.lambda12, keyboardController)
        ApplyTextField("Email address", email, EmailChangeListener(email), { ComposableSingletonsJobDetailsScreen15.invoke() }, keyboardController, ImeAction.Done)
        // Next hands its check both fields, the context holder and the step state. The Full name
        // field keeps the default Next key, and the e-mail field ends with Done.
        ApplyButton("Next", onClick = ValidateStepOne(applicationContext, fullName, email, step))
    }
}
