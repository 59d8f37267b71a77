/*
 * Shows one job application: a back row with the company name, a tappable job title, and the
 * history of the application's steps. ApplicationDetailScreen starts the fetch for the given id,
 * then redraws from the view model's state, overlaying a spinner while loading and an error view
 * when the state holds one. Two helpers draw the step list, one for a single step and one for
 * several steps joined by a vertical line whose height is measured from the laid-out steps.
 * DateConversionFromYMDToMDY reformats date text for display.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.api.application.ApplicationViewModel
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIState
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One application: the company, the job (a tap opens it) and the steps the application went
 * through.
 */
@Composable
fun ApplicationDetailScreen(
    viewModel: ApplicationViewModel,
    navController: NavHostController,
    applicationDetailId: String,
    companyName: String,
) {
    // Collected as State so each new UI state recomposes the screen; the State object itself, not
    // a snapshot of it, is handed to the helpers below.
    val uiState = viewModel.uiState.collectAsState()
    // Remembered here and passed down to the step content, starting at the plain step icon; it
    // lives as long as this screen stays composed.
    val statusImage = remember { mutableStateOf(R.drawable.step) }
    // Zero until ApplicationDetailHistories measures its steps, so the connecting line has no
    // height on the first frame.
    val lineHeight = remember { mutableStateOf(0.dp) }

    // Keyed on the id, so the fetch runs once on entry and again only if the id changes; the
    // effect's scope is passed in, so leaving the screen cancels it.
    LaunchedEffect(applicationDetailId) {
        ApplicationDetailFetchEffect(viewModel, applicationDetailId)(this)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The spinner hides as soon as an error is set, even if the loading flag is still on, so
        // it never shows together with the error view.
        AnimatedVisibility(
            visible = uiState.value.isLoadingFetchApplication && uiState.value.error == UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            JobLoadingIndicator()
        }
        AnimatedVisibility(
            visible = uiState.value.error != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ApplicationErrorLayout(uiState)
        }
        // The content column is the Box's last child, so it is drawn above the spinner and error
        // overlays, and it is composed in every state.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = ApplicationDetailPopBack(navController)),
                    painter = painterResource(id = R.drawable.arrow_left),
                    contentDescription = "Back Icon"
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = companyName,
                    color = Color(0xFF4A4A4A),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The whole row, title and chevron together, is one tap target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = ApplicationDetailNavigateToJob(navController, uiState)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = uiState.value.applicationById.jobTitle,
                    color = Color(0xFF1ED292),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
                Image(
                    painter = painterResource(id = R.drawable.chevron_right),
                    contentDescription = "Arrow Icon",
                    modifier = Modifier.size(24.dp)
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // The history fades in once no fetch is in flight and fades out during a later reload.
            AnimatedVisibility(
                visible = !uiState.value.isLoadingFetchApplication,
                enter = fadeIn(),
                exit = fadeOut(),
                content = ApplicationDetailAnimatedContent(uiState, statusImage, lineHeight)
            )
        }
    }
}

/**
 * The only step of the application.
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun ApplicationDetailSingleHistory(
    uiState: State<ApplicationUIState>,
    statusImage: MutableState<Int>,
): @Composable FlowRowScope.() -> Unit = {
    ApplicationDetailStepsContent(uiState, statusImage)(this)
}

/**
 * The steps of the application, their icons joined by a line of lineHeight (measured from the
 * steps).
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun ApplicationDetailHistories(
    uiState: State<ApplicationUIState>,
    statusImage: MutableState<Int>,
    lineHeight: MutableState<Dp>,
): @Composable FlowRowScope.() -> Unit = {
    val density = LocalDensity.current
    Box(modifier = Modifier.fillMaxWidth()) {
        // The connector: a 2dp strip offset 9dp in and 20dp down, drawn before the steps so they
        // paint over it.
        Box(
            modifier = Modifier
                .padding(start = 9.dp, top = 20.dp)
                .width(2.dp)
                .height(lineHeight.value)
                .background(Color(0xFFE4E7ED))
        )
        // Measured height minus 52dp becomes the connector's height, so a step list 300dp tall
        // gives a 248dp line; writing the state here redraws the connector after layout. With one
        // item per row the steps stack like a column, 16dp apart.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { lineHeight.value = with(density) { it.height.toDp() } - 52.dp },
            verticalArrangement = Arrangement.spacedBy(16.dp),
            maxItemsInEachRow = 1
        ) {
            ApplicationDetailStepsContent(uiState, statusImage)(this)
        }
    }
}

/**
 * "yyyy-MM-dd..." as "MMM dd, yyyy"; text that doesn't start with a date is returned as it is.
 */
fun DateConversionFromYMDToMDY(date: String): String = try {
    // The leading date is read with the default locale and a lenient parser, so a month 13 rolls
    // into the next year; text after the date is ignored, and the month is written as a short name
    // in the device's language.
    SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!!)
} catch (e: Exception) {
    // Any parse failure, including empty or non-date text, returns the input unchanged, so callers
    // never see an exception.
    date
}
