/*
 * Renders the shared error layout for the complete-profile screen from the error held in the
 * current UI state.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.register.data.CompleteProfileUIState
import co.zennorex.jobs.n.screen.ErrorLayout

@Composable
fun AnimatedVisibilityScope.CompleteProfileErrorContent(uiState: State<CompleteProfileUIState>) {
    // Reading uiState.value inside the composable subscribes it, so the layout recomposes whenever
    // the state changes.
    ErrorLayout(uiState.value.error)
}
