package co.zennorex.jobs.joblanding.network.api.inbox.data

import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CandidateUIModel
import co.zennorex.jobs.joblanding.network.api.request_response.FileUploadResponse
import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * isFileUploaded turns true once the signature or signed file is stored (uploaddedFileResponse
 * holds it); isNotificationUpdated once the answer is sent and its notification updated.
 * isConnectedToInternet is true while a file or notification call is under way.
 */
data class SubmitOfferUIState(
    val isLoading: Boolean = false,
    val errorType: UIErrorType = UIErrorType.Nothing,
    val isSuccess: Boolean = false,
    val candidate: CandidateUIModel? = null,
    val isConnectedToInternet: Boolean = false,
    val isFileUploaded: Boolean = false,
    val uploaddedFileResponse: FileUploadResponse? = null,
    val isNotificationUpdated: Boolean = false,
)
