/*
 * Shows a fading cover-letter clear panel inside the parent column, only while the UI state's
 * candidate data has a non-empty cover letter name, profile and file id.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import kotlinx.coroutines.CoroutineScope

class CoverLetterVisibility(val column: ColumnScope, private val uiState: State<JobDetailUIState>, private val scope: CoroutineScope, private val viewModel: JobDetailViewModel, private val isClearCoverLetter: MutableState<Boolean>) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Reading uiState.value makes visibility follow state changes on recomposition; a null
        // candidate or any single empty field, such as an empty file id, hides the panel.
        column.AnimatedVisibility(
            visible = uiState.value.candidateData.let { it != null && it.coverLetterName != "" && it.coverLetterProfile != "" && it.coverLetterFileId != "" },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The panel gets the same scope, view model, state and clear flag.
            CoverLetterClearContent(scope, viewModel, uiState, isClearCoverLetter)
        }
    }
}
