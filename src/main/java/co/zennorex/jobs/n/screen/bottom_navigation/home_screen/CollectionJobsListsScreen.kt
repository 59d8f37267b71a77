/*
 * Shows the jobs of one collection as a header (back arrow and collection name) above a paged
 * list, with a loader and an error layout drawn in the same box. Jobs collect in a remembered list
 * that only grows. On resume, that list is refilled from the view model's local storage when the
 * view model still holds this collection id; otherwise the view model is reset and asked for the
 * first page. Each successful load appends new items, and scrolling to the last row asks for the
 * next page. Leaving by the back gesture or the arrow pops the back stack, then clears the
 * collection id in the view model.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.CollectionJobsViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionJobsUIModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.screen.ErrorLayout
import co.zennorex.jobs.n.services.analytics.FirebaseAnalyticsHelper

@Composable
fun CollectionJobsListsScreen(
    viewModel: CollectionJobsViewModel,
    navController: NavController,
    collectionId: String,
    collectionName: String,
) {


/*
Content Details
* Arrow left then the title
* Below that the jobs list
* */

    val context = LocalContext.current
    val applicationContext = context.applicationContext
    // Used only to log the view event when a collection is loaded afresh.
    val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(applicationContext)

    val scope = rememberCoroutineScope()
    val uiState = viewModel.uiState.collectAsState()
    // Memoize the combined data
    val combinedCollectionJobsList = remember { mutableStateListOf<CollectionJobsUIModel>() }
    // Read as a plain value, so the success effect below sees the items of the composition in
    // which isSuccess changed.
    val items = viewModel.items.collectAsState().value
    val listState = rememberLazyListState()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Collected as state so the resume effect restarts on each lifecycle change.
    val currentLifecycle by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

    // Always enabled, so the back gesture is handled here. Clearing the id afterwards makes the
    // next opening of any collection take the fresh-load branch.
    BackHandler(true) {
        navController.popBackStack()
        viewModel.clearCollectionId(collectionId)
    }

    // Acts only once the screen is RESUMED. A matching non-blank id means the user is returning to
    // this collection, so stored jobs are restored and a fetch happens only if the store is empty.
    // Any other id resets the scroll position, clears the store and loads the first page.
    LaunchedEffect(currentLifecycle, listState) {
        if (currentLifecycle == Lifecycle.State.RESUMED) {
            val currentCollectionId = viewModel.collectionId
            if (collectionId == currentCollectionId && !currentCollectionId.isNullOrBlank()) {
                val jobListFromLocalStorage = viewModel.jobsListFromLocalStorage
				// The filter checks only what the list already holds, so equal entries inside the
				// stored list are not removed from each other.
				combinedCollectionJobsList.addAll(jobListFromLocalStorage.filter { it -> !combinedCollectionJobsList.contains(it) })

                if (jobListFromLocalStorage.isEmpty()) {
                    viewModel.loadMoreItems(collectionId)
                }
            } else {
                viewModel.saveScrollPosition("0")
                viewModel.clearJobListLocalStorage()
                viewModel.loadMoreItems(collectionId)
                firebaseAnalyticsHelper.logUiEvent("job_list", "view")
            }
        }
    }

    // Runs again only when isSuccess flips. Items are appended when not already present by
    // equality: a list holding A and B, with items A, B and C, gains only C.
    LaunchedEffect(uiState.value.isSuccess) {
        if (uiState.value.isSuccess) {
            Log.d("check>>b", "inside success")
            combinedCollectionJobsList.addAll(items.filter { it ->  !combinedCollectionJobsList.contains(it)})
            Log.d("check>>b",combinedCollectionJobsList.size.toString())
        }
    }



    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Shown only while the list is empty, so loading a later page does not hide rows already
        // shown.
        AnimatedVisibility(
            visible = uiState.value.isLoading && combinedCollectionJobsList.isEmpty(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            PreviewLoadingLayout()
        }

        // Depends only on the error, so it can appear over a list that already has rows.
        AnimatedVisibility(
            visible = uiState.value.error != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorLayout(uiState.value.error)
        }

        AnimatedVisibility(
            visible = combinedCollectionJobsList.isNotEmpty(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        vertical = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Header with arrow left then the title
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 40.dp, start = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.arrow_left),
                        contentDescription = "Arrow Left",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                navController.popBackStack()
                                viewModel.clearCollectionId(collectionId)
                            }
                    )

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = collectionName,
                            color = Color(0xFF4A4A4A),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = FontFamily(Font(R.font.poppins_regular))
                        )
                    }

                }

                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The call returns a function that is applied to this LazyListScope to emit
                    // the job rows.
                    CollectionJobsListContent(
                        combinedCollectionJobsList,
                        viewModel,
                        navController
                    )(this)
                }

                // Load the next page once the last item becomes visible
                LaunchedEffect(listState) {
                    // snapshotFlow emits only when the index changes. With 20 rows, reaching index
                    // 19 meets 19 >= 20 - 1 and requests one more page; staying there sends no
                    // further requests. The effect lives inside the visible list, so it starts
                    // only once rows exist.
                    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                        .collect { lastVisibleIndex ->
                            if (lastVisibleIndex != null &&
                                lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 1
                            ) {
                                viewModel.loadMoreItems(collectionId)
                            }
                        }
                }

            }
        }
    }
}
