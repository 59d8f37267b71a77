/*
 * Shows the companies of one collection in a three-column grid, loading more pages as the user
 * scrolls. Pages arrive from the view model's items flow and are appended to a local snapshot
 * list, which is the only list the grid draws. On each resume the screen either refills that list
 * from the view model's cached companies, when the collection id matches, or resets the scroll
 * flag and cache and requests the first page. A layout watcher uses the view model's scrollIndex
 * string as a latch, so it requests one page each time the grid's end comes into view. Leaving the
 * screen pops the back stack and calls clearCollectionId.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.CollectionCompaniesViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionCompaniesUIModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.screen.ErrorLayout
import co.zennorex.jobs.n.services.analytics.FirebaseAnalyticsHelper
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun CollectionCompaniesListsScreen(
    viewModel: CollectionCompaniesViewModel,
    navController: NavController,
    collectionId: String,
    collectionName: String
) {
    val coroutineScope = rememberCoroutineScope()
    // Each change to the view model's state recomposes the screen and drives the loading, error
    // and grid overlays below.
    val uiState = viewModel.uiState.collectAsState()
    // remember keeps this list only while the composable stays in composition, so the resume
    // effect refills it from the view model's cache when it starts empty again.
    val uiCollectionCompanies = remember { mutableStateListOf<CollectionCompaniesUIModel>() }
    // The items are read here during composition, so the success effect below appends from the
    // list seen when that effect starts.
    val uiItems = viewModel.items.collectAsState().value
    val lifecycleOwner = LocalLifecycleOwner.current
    // Having the lifecycle state as Compose state makes the effect below run again on every
    // lifecycle change, though it only acts on RESUMED.
    val lifecycleState = lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    val context = LocalContext.current
    val applicationContext = context.applicationContext
    // Built from the application context and used only in the fresh-load branch to log the list
    // view.
    val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(applicationContext)

    val listState = rememberLazyGridState()

    // The system back gesture pops the screen first and then calls clearCollectionId with this
    // screen's id; the arrow icon in the header does the same.
    BackHandler(onBack = {
        navController.popBackStack()
        viewModel.clearCollectionId(collectionId)
    })

    LaunchedEffect(lifecycleState.value, listState) {
        if (lifecycleState.value == Lifecycle.State.RESUMED) {
            // Same collection as before: restore cached companies instead of reloading
            if (collectionId == viewModel.collectionId && !viewModel.collectionId.isNullOrBlank()) {
                val companyListFromLocalStorage = viewModel.companyListFromLocalStorage

                // Duplicates are matched by id through a set. For example, with cached ids [1, 2,
                // 3] and on-screen ids [1, 2], only company 3 is added.
                val uiCollectionCompaniesIds = uiCollectionCompanies.map { it.id }.toSet()
                val filteredItems =
                    companyListFromLocalStorage.filter { it.id !in uiCollectionCompaniesIds }

                uiCollectionCompanies.addAll(filteredItems)

                // A matching id with an empty cache still needs a first page, so loading starts
                // here too.
                if (companyListFromLocalStorage.isEmpty()) {
                    viewModel.loadMoreItems(collectionId)
                }
            } else {
                // Setting the latch back to "0" lets the end-of-list watcher fire for the new
                // collection. Clearing the cache keeps the old collection's companies from being
                // restored.
                viewModel.saveScrollPosition("0")
                viewModel.clearCompanyListLocalStorage()
                viewModel.loadMoreItems(collectionId)
                // The view event is logged only when a collection is loaded fresh, not when the
                // cached list is restored.
                firebaseAnalyticsHelper.logUiEvent("company_list", "view")
            }
        }
    }

    // This runs only when isSuccess changes value, not on every new page while isSuccess stays
    // true.
    LaunchedEffect(uiState.value.isSuccess) {
        if (uiState.value.isSuccess) {
            // Items already shown are skipped by the model's own equality, unlike the id-based
            // check in the resume branch.
            val filteredItems =
                uiItems.filter { it !in uiCollectionCompanies }
            uiCollectionCompanies.addAll(filteredItems)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The full-screen loader appears only before the first company arrives. After that,
        // loading more pages is shown by the header and grid-footer indicators instead.
        AnimatedVisibility(
            visible = uiState.value.isLoading && uiCollectionCompanies.isEmpty(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            PreviewLoadingLayout()
        }

        // The error layout shows whenever the state carries an error, even while companies are
        // already on screen.
        AnimatedVisibility(
            visible = uiState.value.error != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorLayout(uiState.value.error)
        }

        // The header and grid appear as soon as the list holds at least one company, whatever the
        // loading state.
        AnimatedVisibility(
            visible = uiCollectionCompanies.isNotEmpty(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Column(
                modifier = Modifier.fillMaxSize().padding(top = 16.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        modifier = Modifier.size(24.dp).clickable {
                            navController.popBackStack()
                            viewModel.clearCollectionId(collectionId)
                        },
                        painter = painterResource(id = R.drawable.arrow_left),
                        contentDescription = "Arrow Left",
                    )
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = collectionName,
                        color = Color(0xFF4A4A4A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                    // Driven by the same isLoadingMore flag as the grid's footer item, so both
                    // indicators show and hide together.
                    AnimatedVisibility(
                        visible = viewModel.isLoadingMore
                    ) {
                        PreviewLoadingLayout()
                    }
                }

                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxWidth(),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Cells are addressed by position in the snapshot list and given no key, so
                    // appending a page keeps earlier indices unchanged.
                    items(uiCollectionCompanies.size) { index ->
                        val model = uiCollectionCompanies[index]
                        Box(
                            modifier = Modifier
                                .width(100.dp)
                                .height(169.dp)
                                .background(Color.Transparent, RoundedCornerShape(8.dp))
                                .border(
                                    1.dp,
                                    Color(0xFFE4E7ED),
                                    RoundedCornerShape(8.dp)
                                )
                                .clickable {
                                    // A tap on a cell with no company does nothing. A company with
                                    // a blank name shows a toast instead of navigating. Otherwise
                                    // the route is built from its id, for example
                                    // "company-details/42".
                                    if (model.company != null) {
                                        if (!model.company?.name.isNullOrBlank()) {
                                            navController.navigate("company-details/${model.company!!.id}")
                                        } else {
                                            Toast.makeText(
                                                applicationContext,
                                                "Company is deleted!",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                },
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Column(
                                modifier = Modifier.fillMaxSize().background(
                                    Color.Transparent
                                ),
                                verticalArrangement = Arrangement.SpaceEvenly,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                AsyncImage(
                                    modifier = Modifier
                                        .size(80.dp)
                                        .clip(RoundedCornerShape(8.dp)),
                                    model = if (model.company != null) model.company!!.logo else "",
                                    contentDescription = "Company Logo",
                                    contentScale = ContentScale.Fit
                                )
                                Text(
                                    modifier = Modifier.padding(horizontal = 14.dp),
                                    text = if (model.company != null) model.company!!.name else "",
                                    color = Color(0xFF4A4A4A),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W500,
                                    fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                    textAlign = TextAlign.Center,
                                    maxLines = 1,
                                    softWrap = true,
                                    overflow = TextOverflow.Ellipsis
                                )
                                Column(
                                    modifier = Modifier.fillMaxWidth().background(
                                        Color.Transparent
                                    ),
                                    verticalArrangement = Arrangement.spacedBy(2.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The count and the word "openings" sit on two separate lines.
                                    // A count of 5 reads "5 job" above "openings".
                                    Text(
                                        text = "${model.jobOpeningCount} job",
                                        color = Color(0xFF6A6A6A),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.W400,
                                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                        textAlign = TextAlign.Center,
                                        maxLines = 1,
                                        softWrap = true,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                    Text(
                                        text = "openings",
                                        color = Color(0xFF6A6A6A),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.W400,
                                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                                        textAlign = TextAlign.Center,
                                        maxLines = 1,
                                        softWrap = true,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }
                            }
                        }
                    }
                    // This footer cell adds one to the grid's total item count. While it shows,
                    // the end check below compares the last visible index against the spinner's
                    // position rather than the last company's.
                    if (viewModel.isLoadingMore) {
                        item {
                            PreviewLoadingLayout()
                        }
                    }
                }

                // Request the next page once the last grid item becomes visible
                LaunchedEffect(listState) {
                    // snapshotFlow emits whenever the observed layout info changes, and
                    // distinctUntilChanged drops consecutive equal snapshots.
                    snapshotFlow { listState.layoutInfo }
                        .distinctUntilChanged()
                        .collect { layoutInfo ->
                            val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
                            val totalItemsCount = layoutInfo.totalItemsCount
                            val scrollIndex = viewModel.scrollIndex
                            // With 30 cells, the end is reached when the last visible index is 29.
                            // In an empty grid, lastItem is null, null never equals -1, and the
                            // else branch resets the latch.
                            if (lastItem?.index == totalItemsCount - 1) {
                                // The latch makes each arrival at the end request one page only.
                                // Later layout passes while the end is still visible find "1" and
                                // skip the call until scrolling away resets the latch to "0".
                                if (scrollIndex == "0") {
                                    viewModel.saveScrollPosition("1")
                                    viewModel.onScrollReachedEnd(collectionId)
                                }
                            } else {
                                viewModel.saveScrollPosition("0")
                            }
                        }
                }
            }
        }
    }
}

/**
 * Calls Toast straight from the composable body, so the toast is shown each time this function is
 * composed; it emits no UI of its own.
 */
@Composable
fun MyToast(message: String) {
    val context = LocalContext.current
    // Uses the application context, so the toast does not depend on the calling screen's context.
    Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
}
