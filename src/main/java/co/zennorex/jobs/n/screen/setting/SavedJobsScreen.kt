/*
 * Shows the saved-jobs list inside a pull-to-refresh container, with a back-arrow header and
 * fading loading and error overlays. Data and UI state come from SavedJobsViewModel as StateFlows
 * collected into Compose state. Loading is started from side effects rather than from composition:
 * one effect reacts to a pull gesture, one to the lifecycle reaching RESUMED, and one to a
 * successful unsave. All work is launched in a single remembered coroutine scope, which is also
 * passed down to the list content.
 */
package co.zennorex.jobs.n.screen.setting

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.setting.SavedJobsViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.launch

@Composable
fun SavedJobsScreen(
    navController: NavController,
    viewModel: SavedJobsViewModel
) {
    // Pull-to-refresh trigger: onRefresh sets it to true, and the effect keyed on it consumes the
    // request and resets it to false.
    val refreshScope = remember {
        mutableStateOf(false)
    }
    val coroutineScope = rememberCoroutineScope()
    val uiState = viewModel.uiState.collectAsState()
    val data = viewModel.items.collectAsState().value

    // The effect restarts whenever the flag changes. Resetting the flag to false cancels the
    // running effect, so the refresh is launched in the remembered screen scope rather than the
    // effect's own scope, letting it finish anyway. Resetting also lets the next pull flip the key
    // again.
    LaunchedEffect(key1 = refreshScope.value) {
        if (refreshScope.value) {
            coroutineScope.launch {
                refreshSavedJobs(viewModel)
            }
            refreshScope.value = false
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Collecting currentStateFlow turns each lifecycle transition into a new key for the effect
    // below.
    val lifecycleState = lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    LaunchedEffect(key1 = lifecycleState.value) {
        // Every state except RESUMED is only logged. Saved jobs are therefore loaded each time the
        // lifecycle reaches RESUMED, including the first time the screen appears and every return
        // to the foreground.
        when (lifecycleState.value) {
            Lifecycle.State.DESTROYED -> {
                Log.d("state>>", "destroyed")
            }

            Lifecycle.State.INITIALIZED -> {
                Log.d("state>>", "initialized")
            }

            Lifecycle.State.CREATED -> {
                Log.d("state>>", "created")
            }

            Lifecycle.State.STARTED -> {
                Log.d("state>>", "started")
            }

            Lifecycle.State.RESUMED -> {
                coroutineScope.launch() {
                    loadSavedJobs(viewModel)
                }
                Log.d("state>>", "resume")
            }
        }
    }

    // Keyed on the boolean, so refreshList runs only when the flag goes from false to true. A
    // second successful unsave does not trigger it again while the flag is still true.
    LaunchedEffect(key1 = uiState.value.isUnSaveJobSuccess) {
        if (uiState.value.isUnSaveJobSuccess) {
            viewModel.refreshList()
        }
    }

    // The spinner follows the trigger flag, not the refresh work. Because the flag is reset right
    // after the refresh is launched, the indicator can hide before the refresh has finished.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = refreshScope.value)
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = {
            refreshScope.value = true
        }
    ) {

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

            // The loading view appears only when nothing is on screen yet, so reloads with
            // existing data keep the list visible and show no placeholder.
            AnimatedVisibility(
                visible = uiState.value.isLoading && data.isEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                SavedJobsLoadingContent()
            }

            // The error view is shown whenever the error is anything other than Nothing,
            // regardless of whether data exists. The whole State object is passed so the error
            // content reads the current value itself.
            AnimatedVisibility(
                visible = uiState.value.error != UIErrorType.Nothing,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                ErrorContent(uiState)
            }
            // Box draws its children in order, so this header-and-list column is drawn over the
            // loading and error views.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 16.dp, bottom = 32.dp),

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.arrow_left),
                        contentDescription = "Arrow Left",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                // The back arrow is the only navigation control in the header.
                                navigateBack(navController)
                            }
                    )
                    val poppins = FontFamily(
                        Font(R.font.poppins_regular)
                    )
                    Text(
                        text = "Saved jobs",
                        color = Color(0xFF4A4A4A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = poppins
                    )
                    // Invisible twin of the title that keeps the title centred by SpaceBetween
                    val subTextFont = FontFamily(
                        Font(R.font.poppins_regular)
                    )
                    Text(
                        text = "saved",
                        color = Color.Transparent,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = subTextFont
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))

                // The list is composed only while data is non-empty. It receives the screen scope
                // and the uiState holder, so any work it launches shares the lifetime of the
                // screen's other effects.
                AnimatedVisibility(
                    visible = data.isNotEmpty(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    SavedJobsListContent(
                        jobs = data,
                        viewModel = viewModel,
                        navController = navController,
                        scope = coroutineScope,
                        uiState = uiState
                    )
                }
            }
        }
    }
}
