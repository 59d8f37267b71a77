/*
 * Draws the home tab from the view model's state: a spinner while loading, an error view when the
 * state has an error, and otherwise the header row over HomeScreenSections. Two remembered values,
 * the bearer token text and whether it has been read, are filled by loadToken and decide which
 * header icons show. Header taps go to navigation helpers built from the NavController; the
 * profile tap runs in the screen's coroutine scope.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import co.zennorex.jobs.n.R
import kotlinx.coroutines.launch

/**
 * The home tab: a header (search box, filter, QR web login when signed in, profile) over the
 * sections of the stored page. Opening it loads the sections and, when signed in, registers the
 * push token; a new pageId loads again.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel,
    navController: NavController,
    pageId: String,
) {
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Passed unchanged to HomeScreenSections; nothing here changes it from "style_1".
    val style = remember { mutableStateOf("style_1") }
    // Empty until loadToken fills it; a blank value keeps the QR icon hidden.
    val bearerToken = remember { mutableStateOf("") }
    // Gates the profile icon, so the icon appears only once loadToken has set this.
    val isBearerTokenInitialized = remember { mutableStateOf(false) }

    // Keyed on pageId, so the token is read again for each new page id but not on plain
    // recompositions.
    LaunchedEffect(pageId) {
        loadToken(viewModel, bearerToken, isBearerTokenInitialized, context)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // Loader and error view are separate checks, so both can show at once if the state is
        // loading and has an error. The content below needs neither.
        AnimatedVisibility(
            visible = uiState.value.isLoading,
            content = ComposableSingletonsHomeScreenKt.lambda_1
        )
        AnimatedVisibility(visible = uiState.value.error != UIErrorType.Nothing) {
            HomeScreenErrorContent(uiState)
        }
        AnimatedVisibility(visible = !uiState.value.isLoading && uiState.value.error == UIErrorType.Nothing) {
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the search box all the width left after the three icons and
                    // the 12 dp gaps. clickable comes before padding, so the padded area takes
                    // taps too.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp)
                            .border(1.dp, Color(0xFFE4E7ED), RoundedCornerShape(8.dp))
                            .clickable(onClick = openJobSearch(navController))
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.search),
                            contentDescription = "Search Icon",
                            modifier = Modifier.size(16.dp)
                        )
                        Text(
                            text = "Search jobs",
                            modifier = Modifier.padding(start = 8.dp),
                            color = Color(0xFFAAAAAA),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = FontFamily(Font(R.font.poppins_regular))
                        )
                    }
                    // The shared icon is typed as AnimatedVisibility content, so it is shown
                    // through one with visible fixed at true.
                    Box(Modifier.clickable(onClick = openSearchFilter(navController))) {
                        androidx.compose.animation.AnimatedVisibility(visible = true, content = ComposableSingletonsHomeScreenKt.lambda_2)
                    }
                    // While the token is blank, the icon is gone and the Box has no size, so there
                    // is nothing to tap.
                    Box(Modifier.clickable(onClick = openQrScanLogin(navController))) {
                        androidx.compose.animation.AnimatedVisibility(
                            visible = bearerToken.value.isNotBlank(),
                            content = ComposableSingletonsHomeScreenKt.lambda_3
                        )
                    }
                    // navigateToProfile runs in the remembered scope, so a tap's work is cancelled
                    // if the screen leaves composition.
                    Box(Modifier.clickable { scope.launch { navigateToProfile(viewModel, navController) } }) {
                        androidx.compose.animation.AnimatedVisibility(
                            visible = isBearerTokenInitialized.value,
                            content = ComposableSingletonsHomeScreenKt.lambda_4
                        )
                    }
                }
                // The sections get the style state, the navController and uiState itself.
                HomeScreenSections(navController, style, uiState)
            }
        }
    }
}
