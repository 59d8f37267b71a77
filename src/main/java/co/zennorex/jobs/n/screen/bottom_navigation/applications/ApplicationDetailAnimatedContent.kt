/*
 * Builds the body of an AnimatedVisibility block: a full-width LazyColumn with 32 dp of bottom
 * padding, whose rows come from ApplicationDetailListContent using the same UI state, status image
 * and line height holders.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIState

internal fun ApplicationDetailAnimatedContent(
    uiState: State<ApplicationUIState>,
    statusImage: MutableState<Int>,
    lineHeight: MutableState<Dp>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    LazyColumn(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 32.dp),
        content = remember(uiState) {
            // Keyed on the State holder rather than its value, so the builder survives
            // recomposition; items still update because they read uiState.value themselves.
            ApplicationDetailListContent(uiState, statusImage, lineHeight)
        })
}
