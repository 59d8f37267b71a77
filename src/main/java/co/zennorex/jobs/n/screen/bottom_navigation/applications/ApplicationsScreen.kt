/*
 * Shows the user's job applications as a pull-to-refresh list with a count badge, and a bottom
 * sheet of status filters backed by ApplicationViewModel. Items, filter map and UI state come from
 * the view model's flows, and the screen asks the view model to reload when the lifecycle reaches
 * RESUMED, when the user pulls to refresh, and when the filter sheet is dismissed. Paging is
 * handed to loadMore along with the list's scroll state. A helper at the end reformats timestamp
 * strings for display.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.application.ApplicationViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ApplicationsScreen(
    viewModel: ApplicationViewModel,
    navController: NavController,
) {
    // Drives the swipe indicator; setting it true starts the refresh effect below, which clears it
    // again.
    var isRefreshing by remember { mutableStateOf(false) }
    // Controls whether the bottom sheet is composed at all; the filter icon sets it and the
    // sheet's close paths clear it.
    var isSheetOpen by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Shared with the list rows and the paging call, so loading and error flags stay in step
    // across the screen.
    val uiState by viewModel.uiState.collectAsState()
    // A map from filter label to checked flag; the sheet renders one checkbox per entry and
    // derives the selected keys from the true values.
    val listFilters by viewModel.filters.collectAsState()
    // Starts empty; the sheet's close icon and Dismiss text fill it with the keys of checked
    // filters, and every loadApplications and loadMore call reads it.
    var selectedFilterList: List<String> = ArrayList()
    val applicationItems = viewModel.items.collectAsState().value
    // The application context rather than the activity, handed to each list row.
    val context = LocalContext.current.applicationContext
    // Keyed on the flag, so it reruns only when the flag flips. The load is launched on the
    // composition's scope and the flag is reset without waiting for it, so the spinner hides as
    // soon as the request starts.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) {
            coroutineScope.launch {
                viewModel.loadApplications(selectedFilterList, listFilters)
            }
            isRefreshing = false
        }
    }
    var isLoaded by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Collecting the lifecycle as state restarts the effect below on every transition, not just
    // once.
    val lifecycle by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    LaunchedEffect(lifecycle) {
        when (lifecycle) {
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

            // Only RESUMED loads data, so the list is fetched on first display and again each time
            // the screen returns to the foreground. The other states are only logged.
            Lifecycle.State.RESUMED -> {
                coroutineScope.launch {
                    viewModel.loadApplications(selectedFilterList, listFilters)
                }
            }
        }
    }

    // Rebuilt from isRefreshing on each recomposition, so the indicator follows the flag.
    val state = rememberSwipeRefreshState(isRefreshing)

    SwipeRefresh(state = state, onRefresh = { isRefreshing = true }) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The spinner appears only when all three hold: a load is in flight, nothing is shown
            // yet, and bearerToken is non-null and not blank. A reload over existing items
            // therefore shows no spinner.
            AnimatedVisibility(
                visible = uiState.isLoading && applicationItems.isEmpty() && viewModel.bearerToken?.isNotBlank() == true,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                JobLoadingIndicator()
            }
            // Shown for any error value other than UIErrorType.Nothing, on top of whatever list is
            // present.
            AnimatedVisibility(
                visible = uiState.error != UIErrorType.Nothing, // Check if there is an error
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Text(text = "Error")
            }
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = "Applications",
                            color = Color(0xFF6A6A6A),
                            fontSize = 24.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                            fontWeight = FontWeight(600),
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Box(
                            modifier = Modifier
                                .background(
                                    shape = MaterialTheme.shapes.medium,
                                    color = Color(0xFFE4E7ED),
                                )
                                .width(29.dp)
                                .height(21.dp)
                                .border(
                                    width = 1.dp,
                                    shape = RoundedCornerShape(100.dp),
                                    color = Color(0xFFE4E7ED),
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Shows the number of items currently loaded, including pages added by
                            // loadMore, not a server-side total.
                            Text(
                                text = if (applicationItems.isEmpty()) "0" else applicationItems.size.toString(),
                                color = Color(0xFFAAAAAA),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                fontWeight = FontWeight(400),
                            )
                        }
                    }
                    // Tapping only opens the sheet; no reload happens until the sheet's Dismiss
                    // text is used.
                    Image(
                        modifier = Modifier
                            .size(width = 20.dp, height = 18.dp)
                            .clickable {
                                isSheetOpen = true
                            },
                        painter = painterResource(id = R.drawable.filter),
                        contentDescription = "Filter Icon",
                        alignment = Alignment.Center,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))

                // The list and its scroll state exist only while there are items. If the items
                // become empty and later refill, a fresh LazyListState is created and scrolling
                // restarts at the top.
                if (applicationItems.isNotEmpty()) {
                    val lazyListState = rememberLazyListState()
                    // Keyed on the list state, so loadMore is started once per state instance. It
                    // receives the uiState value captured at that moment, along with the current
                    // selected keys.
                    LaunchedEffect(lazyListState) {
                        viewModel.loadMore(lazyListState, selectedFilterList, uiState)
                    }
                    // The 80 dp bottom padding keeps the last rows from sitting flush with the
                    // bottom edge of the screen area.
                    LazyColumn(
                        modifier = Modifier.padding(bottom = 80.dp),
                        state = lazyListState,
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Every row gets the same isLoading flag, so all rows reflect a load in
                        // progress together.
                        items(applicationItems) { item ->
                            ApplicationListItem(
                                item = item,
                                navController = navController,
                                context = context,
                                isLoading = uiState.isLoading,
                            )
                        }
                    }
                }
            }
        }
    }
    if (isSheetOpen) {
        // Created only while the sheet is composed and starting Expanded, so each opening shows
        // the sheet fully open with fresh state.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
        // When the user swipes the sheet down to Hidden, this clears the flag and removes the
        // sheet from composition. That path does not update the selected keys or reload.
        LaunchedEffect(sheetState.currentValue) {
            if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                isSheetOpen = false
            }
        }
        // The scrim is transparent, so the list stays fully visible behind the sheet. The trailing
        // content lambda is empty because the sheet is drawn over the screen above, not around it.
        ModalBottomSheetLayout(
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
            sheetElevation = 16.dp,
            sheetBackgroundColor = Color.White,
            sheetContentColor = contentColorFor(Color.White),
            scrimColor = Color.Transparent,
            sheetContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(500.dp)
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 72.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = "Filter",
                            color = Color(0xFF6A6A6A),
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                            fontWeight = FontWeight(600),
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Image(
                            modifier = Modifier
                                .size(20.dp)
                                .clickable {
                                    // Collects the keys whose value is true; for example
                                    // {"Applied": true, "Rejected": false} gives ["Applied"]. The
                                    // sheet then closes without reloading.
                                    selectedFilterList = listFilters.filterValues { it }.keys.toList()
                                    isSheetOpen = false
                                },
                            painter = painterResource(id = R.drawable.x),
                            contentDescription = "X Icon",
                            alignment = Alignment.Center,
                        )
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .fillMaxWidth(),
                        text = "Status",
                        color = Color(0xFF6A6A6A),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        fontWeight = FontWeight(700),
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // One row per map entry, in the map's own iteration order.
                    listFilters.forEach {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Text(
                                text = it.key,
                                color = Color(0xFF6A6A6A),
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                fontWeight = FontWeight(500),
                            )
                            // The box reads the collected map directly, so it changes only after
                            // the view model's filters flow emits a map with the new value.
                            Checkbox(
                                checked = it.value,
                                onCheckedChange = { isChecked ->
                                    coroutineScope.launch {
                                        // Launched in the composition's scope because setFilter is
                                        // called from a click callback, outside any coroutine.
                                        viewModel.setFilter(it.key, isChecked)
                                    }
                                },
                                colors = CheckboxDefaults.colors(
                                    checkedColor = Color(
                                        0xFF1ED292,
                                    ),
                                    uncheckedColor = Color(0xFFA7BAC5),
                                    checkmarkColor = Color.White,
                                ),
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    // The only sheet control that both applies and reloads. It recomputes the
                    // checked keys, closes the sheet, then passes both the key list and the full
                    // map to loadApplications.
                    Text(
                        modifier = Modifier
                            .clickable {
                                selectedFilterList = listFilters.filterValues { it }.keys.toList()
                                isSheetOpen = false
                                coroutineScope.launch {
                                    viewModel.loadApplications(selectedFilterList, listFilters)
                                }
                            },
                        text = "Dismiss",
                        color = Color(0xFF1ED292),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Start,
                    )
                }
            },
        ) {
        }
    }
}

/**
 * Converts a "yyyy-MM-dd HH:mm:ss" timestamp into a full month name, two-digit day and four-digit
 * year, using the device's default locale for both parsing and output. DateFormat.parse throws
 * ParseException when the start of the text does not match the input pattern, and the time part is
 * dropped from the result.
 */
fun DateConversion(originalDateTimeString: String): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val parsedDate = formatter.parse(originalDateTimeString)

    val outputFormatter = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())

    return outputFormatter.format(parsedDate)
}
