/*
 * Shows one company's page. It loads the company by id once per companyId, logs a view when the
 * load succeeds, and then draws whatever the view model's state holds. OverlapMeasurePolicy places
 * the cover and logo together, with the name under them. A two-tab row switches between the
 * company's job list and the About view through a remembered tab index. An error overlay fades in
 * while the state carries an error, and a back icon drawn last pops the navigation stack.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.CompanyDetailViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import co.zennorex.jobs.n.screen.ErrorLayout
import co.zennorex.jobs.n.services.analytics.FirebaseAnalyticsHelper
import coil.compose.AsyncImage

/**
 * A company as one entry of a company collection: its cover and logo, then the jobs it has in that
 * collection (collectionId is the collection-company entry) and an About tab with its mail, link
 * and description.
 */
@Composable
fun CompanyCollectionDetailsScreen(
    viewModel: CompanyDetailViewModel,
    navController: NavController,
    companyId: String,
    collectionId: String
) {
    val context = LocalContext.current
    // Created once per screen with the application context, so recompositions reuse the same
    // helper.
    val analyticsHelper = remember { FirebaseAnalyticsHelper(context.applicationContext) }
    val uriHandler = LocalUriHandler.current
    // collectAsState makes every emission of the view model's state recompose this screen.
    val uiState = viewModel.uiState.collectAsState()
    // Index into tabs: 0 is Jobs and 1 is About. It must stay within the list, since the indicator
    // indexes tabPositions with it.
    val tabIndex = remember { mutableStateOf(0) }
    val tabs = listOf("Jobs", "About")

    // Keyed on companyId: a new id cancels a running load and starts another, while recompositions
    // with the same id do not reload.
    LaunchedEffect(companyId) {
        loadCompanyDetail(companyId, viewModel)
    }
    // The view is logged under the company's name, so the collection's jobs follow the company.
    LaunchedEffect(uiState.value.isSuccessGetCompanyDetail()) {
        // The effect also runs on first composition and whenever the flag turns false. This check
        // limits logging to the moments the flag turns true, once each time.
        if (uiState.value.isSuccessGetCompanyDetail()) {
            logCollectionView(collectionId, viewModel, analyticsHelper, uiState)
        }
    }

    // Read on every recomposition; until the load finishes it holds whatever the state starts
    // with.
    val company = uiState.value.companyDetail
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        AnimatedVisibility(
            visible = uiState.value.error != UIErrorType.Nothing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorLayout(uiState.value.error)
        }
        Column(modifier = Modifier.fillMaxSize()) {
            // The cover is the first child and the logo the second; OverlapMeasurePolicy measures
            // and places both in that order.
            Layout(
                content = {
                    AsyncImage(
                        model = company.coverImage,
                        contentDescription = "Company Cover",
                        modifier = Modifier.fillMaxWidth().height(150.dp).background(Color(0xFFE9FCF5)),
                        contentScale = ContentScale.Crop
                    )
                    AsyncImage(
                        model = company.logo,
                        contentDescription = "Company Logo",
                        modifier = Modifier.size(61.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                },
                measurePolicy = OverlapMeasurePolicy
            )
            Text(
                text = company.name,
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 10.dp),
                color = Color(0xFF4A4A4A),
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            Text(
                text = "Company",
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 6.dp, bottom = 8.dp),
                color = Color(0xFF4A4A4A),
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            // The indicator is offset to tabPositions[tabIndex.value], so it follows the selected
            // tab. The row's content colour and the indicator share the same green.
            TabRow(
                selectedTabIndex = tabIndex.value,
                contentColor = Color(0xFF1ED292),
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                        Modifier.tabIndicatorOffset(tabPositions[tabIndex.value]),
                        color = Color(0xFF1ED292)
                    )
                }
            ) {
                // Each tab gets its own index. TabSelector is given that index and the shared
                // state, and TabTitle is built for the tab and then called to draw its text.
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = tabIndex.value == index,
                        onClick = TabSelector(index, tabIndex),
                        text = { TabTitle(index, title, tabIndex)() }
                    )
                }
            }
            // Any index other than 0 or 1 draws nothing under the tabs.
            when (tabIndex.value) {
                // The list content is built from companyDetailJobData together with the
                // navController.
                0 -> LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    content = CompanyJobListContent(uiState.value.companyDetailJobData, navController)
                )
                // About reads the same company record and gets the platform's URI handler.
                1 -> AboutScreen(uiModel = company, uriHandler = uriHandler)
            }
        }
        // Last child of the Box, so it is drawn above the cover image and takes taps first.
        Image(
            painter = painterResource(id = R.drawable.back),
            contentDescription = "Back Image",
            modifier = Modifier
                .padding(start = 16.dp, top = 50.dp)
                .size(24.dp)
                .clickable { navController.popBackStack() }
        )
    }
}
