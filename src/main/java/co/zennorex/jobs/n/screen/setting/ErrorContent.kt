/*
 * Shows the saved-jobs screen's error layout, passing it the error held in the current UI state.
 */
package co.zennorex.jobs.n.screen.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.setting.data.SavedJobsUIState
import co.zennorex.jobs.n.screen.ErrorLayout

@Composable
internal fun ErrorContent(
    uiState: State<SavedJobsUIState>,
) {
    ErrorLayout(
        uiState.value.error,
    )
}
