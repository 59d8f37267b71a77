package co.zennorex.jobs.n.screen.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.screen_portal.ScreenPortalViewModel
import co.zennorex.jobs.n.R
import kotlinx.coroutines.delay

@Composable
fun ScreenPortal(
    navController: NavController,
    viewModel: ScreenPortalViewModel
) {
    // Launched once per visit, not again on each recomposition.
    LaunchedEffect(Unit) {
        // Navigation waits 300 ms, and the centered logo below stays on screen until it runs.
        delay(300)
        // Both ids are needed to build the home route, so a blank value in either sends the user
        // to country selection instead. The splash leaves the back stack, so back does not return to it.
        if (viewModel.countryId.isBlank() || viewModel.pageId.isBlank()) {
            navController.navigate("choose-country-screen") { popUpTo("splash") { inclusive = true } }
        } else {
            // For example, pageId "7" gives the route "bottom-navigation-screen/7/home".
            navController.navigate("bottom-navigation-screen/" + viewModel.pageId + "/home") { popUpTo("splash") { inclusive = true } }
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.better_icon),
            contentDescription = "Better Job Logo",
            modifier = Modifier.size(100.dp),
        )
    }
}
