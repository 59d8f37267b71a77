/*
 * Composable that shows the shared error layout with the error from the current application UI
 * state, reading it through State so a changed error recomposes it.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIState
import co.zennorex.jobs.n.screen.ErrorLayout

@Composable
fun AnimatedVisibilityScope.ApplicationErrorLayout(uiState: State<ApplicationUIState>) {
    ErrorLayout(uiState.value.error)
}
