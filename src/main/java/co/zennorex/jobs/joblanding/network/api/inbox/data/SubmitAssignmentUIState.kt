package co.zennorex.jobs.joblanding.network.api.inbox.data

import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CandidateUIModel
import co.zennorex.jobs.joblanding.network.api.request_response.FileUploadResponse
import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * isSuccessUploadMultipleFile turns true once the picked files are stored (multiFileList holds
 * them); isSuccess turns true once the assignment is sent and its notification marked complete.
 */
data class SubmitAssignmentUIState(
    val isLoading: Boolean = false,
    val error: UIErrorType = UIErrorType.Nothing,
    val isSuccess: Boolean = false,
    val isSuccessUploadMultipleFile: Boolean = false,
    val multiFileList: List<FileUploadResponse?>? = null,
    val candidateData: CandidateUIModel? = null,
)
