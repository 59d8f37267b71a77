/*
 * Renders the error held by the interview UI state through ErrorLayout, as content shown inside an
 * animated visibility block.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.interviews

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIState
import co.zennorex.jobs.n.screen.ErrorLayout

// Shows the error of the current UI state
@Composable
fun AnimatedVisibilityScope.ErrorBannerContent(uiState: State<InterviewUIState>) {
    // Reading uiState.value during composition makes this banner recompose whenever the state
    // changes.
    ErrorLayout(uiState.value.error)
}
