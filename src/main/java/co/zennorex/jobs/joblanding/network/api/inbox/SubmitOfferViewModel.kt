/*
 * Keeps SubmitOfferUIState in an internal _uiState, which the helper functions called here receive
 * through this@SubmitOfferViewModel or write directly. The usual order is
 * requestPreSignedUrlForSingleFile, then uploadFileWithS3Url, then storeSingleFile (setting
 * isFileUploaded), then responseOffer, whose handler gets the status and notiId for the
 * notification update. The pre-signed and upload steps return values instead of updating state.
 * Failures there become values, while the Flow-based steps route exceptions through their catch
 * helpers.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxRepository
import co.zennorex.jobs.joblanding.network.api.inbox.data.SubmitOfferUIState
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlResponseData
import co.zennorex.jobs.joblanding.util.UIErrorType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.tlaster.precompose.viewmodel.ViewModel
import moe.tlaster.precompose.viewmodel.viewModelScope

/**
 * Answers an offer: the signature or signed file goes to a pre-signed URL and is stored
 * (isFileUploaded), then responseOffer sends the answer and marks the notification complete
 * ("accepted") or rejected (isNotificationUpdated).
 */
class SubmitOfferViewModel(
    internal val localStorage: LocalStorage,
    private val inboxRepository: InboxRepository
) : ViewModel() {
    /**
     * The screen reads uiState; writes come only from this class and the helpers it hands itself
     * to.
     */
    internal val _uiState = MutableStateFlow(SubmitOfferUIState())
    val uiState: StateFlow<SubmitOfferUIState> = _uiState.asStateFlow()

    /**
     * Read from LocalStorage on each access.
     */
    val bearerToken: String? get() = localStorage.bearerToken

    fun observeUiState(onChange: (SubmitOfferUIState) -> Unit) {
        // Each call adds another collector for the life of viewModelScope.
        viewModelScope.launch { uiState.collect(ObserveUiStateCollector(onChange)) }
    }

    fun getCandidateData() {
        viewModelScope.launch(DispatcherProvider.io) {
            // This class reports failures in errorType, not in an error field.
            _uiState.update { it.copy(isLoading = true, errorType = UIErrorType.Nothing) }
            inboxRepository.getCandidateData().toFlow()
                .catch { e -> getCandidateDataCatch(this, e, this@SubmitOfferViewModel) }
                .collectLatest { getCandidateDataResponse(it, this@SubmitOfferViewModel) }
        }
    }

    /**
     * status is "accepted" or "reject"; id is the offer (the notification's referenceId) and notiId
     * the notification that is updated once the answer is taken.
     */
    fun responseOffer(notiId: String, id: String, note: String, status: String, responseDate: String, attachment: String, subDomain: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            // Resetting isSuccess keeps an earlier answer's success from standing while this one
            // is sent.
            _uiState.update { it.copy(isLoading = true, errorType = UIErrorType.Nothing, isSuccess = false) }
            // status and notiId are not part of the mutation here; they go to
            // responseOfferResponse with the result.
            inboxRepository.responseOffer(id, note, status, responseDate, attachment, subDomain).toFlow()
                .catch { e -> responseOfferCatch(this, e, this@SubmitOfferViewModel) }
                .collectLatest { responseOfferResponse(it, status, notiId, this@SubmitOfferViewModel) }
        }
    }

    fun updateNotification(id: String, notiState: String, isAddHistory: Boolean) {
        viewModelScope.launch(DispatcherProvider.io) {
            // isConnectedToInternet is set to true before the request is sent. isAddHistory
            // reaches InboxRepository as its isSigned parameter.
            _uiState.update { it.copy(isConnectedToInternet = true, errorType = UIErrorType.Nothing, isNotificationUpdated = false) }
            inboxRepository.updateNotification(id, notiState, isAddHistory).toFlow()
                .catch { e -> handleUpdateNotificationError(this, e) }
                .collectLatest { handleUpdateNotificationResponse(it) }
        }
    }

    /**
     * A failed request comes back as an answer whose errors hold the failure's message.
     */
    suspend fun requestPreSignedUrlForSingleFile(preSignedUrlRequestData: PreSignedUrlRequestData): PreSignedUrlResponseData =
        withContext(DispatcherProvider.io) {
            // Runs on the io dispatcher and catches only Exception.
            try {
                inboxRepository.requestPreSignedUrlForSingleFile(preSignedUrlRequestData)
            } catch (e: Exception) {
                val message = e.message ?: "Something went wrong!"
                // On failure, all four fields of Data are null and the message fills both the
                // second argument and the only errors entry.
                PreSignedUrlResponseData(PreSignedUrlResponseData.Data(null, null, null, null), message, listOf(message))
            }
        }

    suspend fun uploadFileWithS3Url(fileExtension: String, s3Url: String, fileName: String, fileData: ByteArray): Boolean =
        withContext(DispatcherProvider.io) {
            try {
                // Any exception is printed and turned into false; a false result alone does not
                // say why the upload failed.
                inboxRepository.uploadFileWithS3Url(fileExtension, s3Url, fileName, fileData)
            } catch (e: Exception) {
                println("e>>>2 ${e.message}")
                false
            }
        }

    /**
     * Stores the uploaded object as the candidate's file for the offer senderId; section names the
     * same folder as folder.
     */
    fun storeSingleFile(fileName: String, folder: String, fileExtension: String, fileSize: String, section: String, type: String, senderId: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            // Resetting isFileUploaded first means a true value afterward can only come from this
            // store request.
            _uiState.update { it.copy(isConnectedToInternet = true, errorType = UIErrorType.Nothing, isFileUploaded = false) }
            // senderId goes in as referenceId, the candidate id comes from storage, and fileSize
            // goes before folder, matching the repository's order rather than this method's.
            inboxRepository.storeSingleFileForOffer(senderId, fileName, fileExtension, fileSize, folder, type, localStorage.candidateId)
                .toFlow()
                .catch { e -> handleStoreSingleFileError(this, e) }
                .collectLatest { handleStoreSingleFileResponse(it) }
        }
    }
}
