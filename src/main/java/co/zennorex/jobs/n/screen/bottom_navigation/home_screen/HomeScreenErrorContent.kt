/*
 * Shows the home screen's error state by passing the current error to the shared error layout.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import co.zennorex.jobs.joblanding.network.api.home.data.HomeUIState
import co.zennorex.jobs.n.screen.ErrorLayout

@Composable
internal fun AnimatedVisibilityScope.HomeScreenErrorContent(
    uiState: State<HomeUIState>,
) {
    // Reading uiState.value here makes this composable recompose when the error changes.
    ErrorLayout(uiState.value.error)
}
