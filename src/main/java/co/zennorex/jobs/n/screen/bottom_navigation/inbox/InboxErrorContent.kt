/*
 * Shows the inbox error state by passing the error from the current uiState() to ErrorLayout on
 * each composition.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxUIState
import co.zennorex.jobs.n.screen.ErrorLayout

/**
 * Error content composable for inbox screen
 */
class InboxErrorContent(
    private val uiState: () -> InboxUIState
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The state is read through the lambda at composition time, not captured once, so the
        // latest error is shown.
        ErrorLayout(
            uiState().error
        )
    }
}
