/*
 * Shows one company's page: a cover image with an overlapping logo, a job-alert switch, the
 * company name, and two tabs, Jobs and About. CompanyDetailsScreen drives loading through
 * CompanyDetailViewModel: each resume fetches the company detail, and once that succeeds it either
 * starts a new job list or restores the saved one. Job pages arrive in viewModel.items and are
 * merged without duplicates into one state list, which JobsScreen renders. JobsScreen asks for
 * further pages as the list is scrolled to its end, while OverlapBoxes and ToggleButton supply the
 * header layout and the small switch.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TabRowDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.CompanyDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailJobUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailUIModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.screen.ErrorLayout
import co.zennorex.jobs.n.services.analytics.FirebaseAnalyticsHelper
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.collectLatest

/**
 * Top-level screen that holds the merged job list and the selected tab, starts the loads through
 * side effects, and hands the list or the company detail to the tab content.
 */
@Composable
fun CompanyDetailsScreen(
    viewModel: CompanyDetailViewModel,
    navController: NavController,
    companyId: String
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // Only drives the job-alert switch below; no other shown code reads it, so it resets to on
    // whenever this composable leaves the composition.
    val checked = remember { mutableStateOf(true) }
    // Index into tabs: 0 shows JobsScreen and 1 shows AboutScreen, and the same value also
    // positions the tab indicator.
    val selectedTabIndex = remember { mutableStateOf(0) }
    val tabs = listOf("Jobs", "About")
    val coroutineScope = rememberCoroutineScope()
    val uiState = viewModel.uiState.collectAsState()
    // Jobs accumulated across pages and across restores from local storage; JobsScreen renders
    // this list, so it must never hold two entries with the same id.
    val combineJobList = remember { mutableStateListOf<CompanyDetailJobUIModel>() }
    // Snapshot of the latest page read at composition time; the job-list effect below merges it
    // into combineJobList.
    val companyJobList = viewModel.items.collectAsState().value

    val lifecycleOwner = LocalLifecycleOwner.current
    // Lifecycle state as Compose state, so the effect below re-runs on each transition, including
    // coming back from job details.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    // Built again on every recomposition; it is used only for the view event in the company-detail
    // effect.
    val analyticsHelper = FirebaseAnalyticsHelper(context.applicationContext)

    // Refetches the company detail each time the screen reaches RESUMED, but only when companyId
    // is not empty.
    LaunchedEffect(key1 = lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED){
            if (companyId != ""){
                viewModel.getCompanyDetail(companyId)
            }
        }
    }

    // Keyed on the success flag, so it runs when the flag changes and does its work only on the
    // change to true.
    LaunchedEffect(key1 = uiState.value.isSuccessGetCompanyDetail()) {
        if (uiState.value.isSuccessGetCompanyDetail()){
            // A companyId that differs from the ViewModel's own means another company's data is
            // held, so the saved scroll position and cached jobs are reset before the first page
            // is requested.
            if (companyId != viewModel.companyId){
                viewModel.saveScrollPosition("0")
                viewModel.clearCompanyDetailJobListLocalStorage()
                viewModel.loadMoreItems(companyId)

                // The event name is the company name lowercased with spaces turned into
                // underscores, so "Blue Sky Labs" is logged as "blue_sky_labs" with action "view".
                analyticsHelper.logUiEvent(
                    uiState.value.companyDetail.name.lowercase().replace(" ", "_"),
                    "view"
                )
            }else{
                // Same company as before, so the cached job list is copied back into the screen's
                // list instead of fetching from the start.
                val localStorageList = viewModel.companyDetailJobListFromLocalStorage
                // minus drops items already present (by equals). items() below keys on the job id,
                // and a repeated key makes LazyColumn throw.
                combineJobList.addAll(localStorageList.minus(combineJobList))

                // Nothing was cached, so a page is requested to fill the list.
                if (localStorageList.isEmpty()){
                    viewModel.loadMoreItems(companyId)
                }
            }
        }
    }

    // Merges each successful page into combineJobList. minus drops jobs that are already present,
    // so a page delivered twice adds nothing.
    LaunchedEffect(key1 = uiState.value.isSuccessGetCompanyDetailJobList()){
        if (uiState.value.isSuccessGetCompanyDetailJobList()){
            combineJobList.addAll(companyJobList.minus(combineJobList))
        }
    }

    // Read once here for the name text; other places read uiState.value.companyDetail directly,
    // which gives the same value.
    val companyDetail = uiState.value.companyDetail

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        AnimatedVisibility(
            visible = uiState.value.isLoadingCompanyDetail(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
        }

        // The error layout is shown over the content whenever the state holds any error other than
        // UIErrorType.Nothing.
        AnimatedVisibility(
            visible = uiState.value.error != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorLayout(uiState.value.error)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // OverlapBoxes places its children by position, so the cover must stay first and
                // the logo second.
                OverlapBoxes(modifier = Modifier.fillMaxWidth()) {

                    AsyncImage(
                        model = uiState.value.companyDetail.coverImage,
                        contentDescription = "Company Logo",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(150.dp),
                        contentScale = ContentScale.Crop
                    )

                    // Clipped to a circle after sizing, so the 61 dp square shows as a round logo.
                    AsyncImage(
                        model = uiState.value.companyDetail.logo,
                        contentDescription = "Company Logo",
                        modifier = Modifier
                            .size(61.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 10.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Get Job Alerts",
                    color = Color(0xFF6A6A6A),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(
                        Font(R.font.poppins_regular)
                    )
                )
                ToggleButton(
                    checked = checked.value,
                    onCheckedChange = { checked.value = it }
                )
            }

            Text(
                text = companyDetail.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 10.dp),
                color = Color(0xFF4A4A4A),
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(
                    Font(R.font.poppins_regular)
                )
            )

            Text(
                text = "Company",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 6.dp),
                color = Color(0xFF4A4A4A),
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(
                    Font(R.font.poppins_regular)
                )
            )

            val primaryColor = Color(0xFF1ED292)

            // The custom indicator is offset to the selected tab's position and drawn in the
            // primary green.
            TabRow(
                selectedTabIndex = selectedTabIndex.value,
                modifier = Modifier
                    .fillMaxWidth(),
                contentColor = primaryColor,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex.value]),
                        color = Color(0xFF1ED292)
                    )
                }
            ) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTabIndex.value == index,
                        onClick = {
                            selectedTabIndex.value = index
                        },
                        text = { Text(text = title) }
                    )
                }
            }

            // Only the selected tab's content is composed; switching tabs disposes the other,
            // including JobsScreen's scroll state.
            when(selectedTabIndex.value) {
                    0 -> {
                        JobsScreen(
                            viewModel = viewModel,
                            companyId = companyId,
                            jobList = combineJobList,
                            navController = navController
                        )
                    }
                    1 -> {
                        AboutScreen(
                            uiModel = uiState.value.companyDetail,
                            uriHandler = uriHandler
                        )
                    }
            }

        }

    }

    // Emitted after the main Box, so when the parent stacks its children the back icon draws over
    // the cover image at the top-start corner.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {

        Image(painter = painterResource(id = R.drawable.back), contentDescription = "Back Image",
            modifier = Modifier
                .padding(start = 16.dp, top = 50.dp)
                .size(24.dp)
                .clickable { navController.popBackStack() }
            )

    }

}

/**
 * Renders the job list and requests further pages. jobList comes from the parent and the ViewModel
 * appends to it, so this composable only reads it.
 */
@Composable
fun JobsScreen(
    viewModel: CompanyDetailViewModel,
    companyId: String,
    jobList: List<CompanyDetailJobUIModel>,
    navController: NavController
){
    val uiState = viewModel.uiState.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedVisibility(
            visible = uiState.value.error != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorLayout(uiState.value.error)
        }

        // The list, and with it the paging effect, exists only while jobList has items; an empty
        // list shows nothing here.
        AnimatedVisibility(
            visible = jobList.isNotEmpty(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {

            // Remembered inside AnimatedVisibility, so hiding the list also drops its scroll
            // position.
            val listState = rememberLazyListState()

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {

                // The job id must be unique across jobList, because LazyColumn rejects duplicate
                // keys.
                items(items = jobList, key = {
                    it.id
                }){
                    // Tapping a job navigates to the job-details route with that job's id as the
                    // path segment.
                    CompanyDetailJobListItem(uiModel = it){jobId ->
                        navController.navigate("job-details/$jobId")
                    }
                }

            }

            // Loads the next page once the last item becomes visible
            LaunchedEffect(key1 = listState, block = {
                snapshotFlow {
                    // Emits the index of the last visible item, or null when nothing is visible;
                    // snapshotFlow emits only when this value changes.
                    listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                }.collectLatest {
                        // With scrollIndex at "0", every change of the last visible index requests
                        // a page, including the first emission when the list appears.
                        if (viewModel.scrollIndex == "0"){
                            viewModel.loadMoreItems(companyId)
                        }else{
                            // Otherwise a page is requested only at the end: with 20 items, only a
                            // last visible index of 19 matches, and a null index never does.
                            if (listState.layoutInfo.totalItemsCount - 1 == it){
                                viewModel.loadMoreItems(companyId)
                            }
                        }

                    }
            })

        }

    }

}

/**
 * Scrollable company contact section: email, website link and description, all taken from uiModel.
 */
@Composable
fun AboutScreen(
    uiModel: CompanyDetailUIModel,
    uriHandler: UriHandler
){
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = R.drawable.emil_icon), 
                contentDescription = "Mail Icon",
                modifier = Modifier
                    .size(16.dp)
            )
            
            Spacer(modifier = Modifier.width(16.dp))
            
            // Shown in link colour but not clickable; only the website row below opens anything.
            Text(text = uiModel.companyMail,
                color = Color(0xFF6191FC),
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(
                    Font(R.font.poppins_regular)
                )
            )
            
        }

        Spacer(modifier = Modifier.height(16.dp))
        
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            Image(painter = painterResource(id = R.drawable.globe),
                contentDescription = "Globe Icon",
                modifier = Modifier
                    .size(16.dp)
            )

            Spacer(modifier = Modifier.width(16.dp))

            // Tapping hands companyLink unchanged to the platform UriHandler.
            Text(text = uiModel.companyLink,
                modifier = Modifier
                    .clickable { uriHandler.openUri(uiModel.companyLink) },
                color = Color(0xFF6191FC),
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(
                    Font(R.font.poppins_regular)
                )
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(text = uiModel.description,
            color = Color(0xFF757575),
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(
                Font(R.font.poppins_regular)
            )
        )

    }
}

/**
 * Custom layout for the header that lets the logo overlap the cover image. Offsets in the measure
 * policy are raw pixels, not dp.
 */
@Composable
fun OverlapBoxes(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // With several children, each may be at most (maxWidth + 50) / count pixels wide, truncated;
    // for example, a maxWidth of 1080 with two children gives 1130 / 2 = 565. The measure
    // constraints leave maxHeight unbounded.
    Layout(content = content, modifier = modifier, measurePolicy = { measurables, constraints ->

        val childWidth = if (measurables.size > 1){
            ((constraints.maxWidth + 50).toDouble() / measurables.size.toDouble()).toInt()
        }else{
            // A single child may use the full width.
            constraints.maxWidth
        }

        val placeableList = mutableListOf<Placeable>()

        measurables.forEachIndexed { index, item ->
            placeableList.add(
                item.measure(
                    Constraints(
                        minWidth = 0,
                        minHeight = 0,
                        maxWidth = childWidth
                    )
                )
            )
        }

        val maxHeightSize = placeableList.maxOf { it.height }

        layout(constraints.maxWidth, maxHeightSize){

            // Only the two-child case places anything; any other number of children is measured
            // but never placed, so nothing is drawn.
            when(measurables.size){

                2 -> {
                    // The first child is moved down so that half its height plus 25 px sits above
                    // the bottom of the layout; with a 400 px cover as the tallest child, y = 400
                    // - (200 + 25) = 175.
                    placeableList[0].placeRelative(0, maxHeightSize - (placeableList[0].height / 2 + 25).toInt())

                    // x is the smaller of 0 and maxWidth - width - 25, so it stays 0 unless the
                    // second child plus 25 px is wider than the layout; it sits at the top edge.
                    placeableList[1].placeRelative(listOf(0, constraints.maxWidth - placeableList[1].width - 25).min(), 0)
                }

            }

        }


    })
}

/**
 * Stateless switch; the caller owns checked and must update it in onCheckedChange, or the switch
 * will not move.
 */
@Composable
fun ToggleButton(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The layout slot stays 35 by 20 dp, while graphicsLayer draws the switch at half scale around
    // its centre, so the visible control is smaller than the space it takes.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier
            .width(35.dp)
            .height(20.dp)
            .graphicsLayer(scaleX = 0.5f, scaleY = 0.5f),
        colors = SwitchDefaults.colors(
            checkedThumbColor = Color.White,
            checkedTrackColor = Color(0xFF1ED292),
            uncheckedThumbColor = Color.White,
            uncheckedTrackColor = Color.Gray
        )
    )
}
