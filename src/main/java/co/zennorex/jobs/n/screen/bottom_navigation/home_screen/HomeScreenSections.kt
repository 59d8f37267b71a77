/*
 * Renders the home screen's sections by handing NestedLazyColumn the current style, the landing
 * section list from state and the nav controller.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

import co.zennorex.jobs.joblanding.network.api.home.data.HomeUIState

@Composable
internal fun AnimatedVisibilityScope.HomeScreenSections(
    navController: NavController,
    style: MutableState<String>,
    uiState: State<HomeUIState>,
) {
    // Reading both state values here makes the list recompose whenever the style or the section
    // list changes.
    NestedLazyColumn(
        style.value,
        uiState.value.jobLandingSectionsList,
        navController,
    )
}
