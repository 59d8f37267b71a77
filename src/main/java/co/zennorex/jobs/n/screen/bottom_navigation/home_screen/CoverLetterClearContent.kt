package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import kotlinx.coroutines.CoroutineScope

/**
 * The candidate's stored cover letter: its name, a preview, and a remove mark that leaves it out of
 * the application and deletes it.
 */
@Composable
internal fun CoverLetterClearContent(
    scope: CoroutineScope,
    viewModel: JobDetailViewModel,
    uiState: State<JobDetailUIState>,
    isClearCoverLetter: MutableState<Boolean>
) {
    val coverLetter = uiState.value.candidateData?.allCoverLetter
    StoredDocumentRow(
        name = "${coverLetter?.name}.${coverLetter?.extension}",
        onPreview = GenerateCoverFileUrlAction(scope, viewModel, uiState),
        onDelete = {
            ClearCoverLetterAction(isClearCoverLetter)()
            viewModel.deleteFile(uiState.value.candidateData?.coverLetterFileId ?: "", "cover_letter")
        }
    )
}
