/*
 * Keeps SubmitAssignmentUIState in _uiState, which is internal so helpers in the module (the
 * handler classes and functions called with this view model or its scope) can write it. The usual
 * order is requestPreSignedUrlForMultiFiles, then uploadFileWithS3Url for each file, then
 * storeMultiFile, then responseAssignment, then updateNotification. The two upload steps are
 * suspend functions that return values instead of touching state. The candidate id is read from
 * LocalStorage at each request, so updateCandidateId must run before the requests that should
 * carry it.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxRepository
import co.zennorex.jobs.joblanding.network.api.inbox.data.SubmitAssignmentUIState
import co.zennorex.jobs.joblanding.network.api.upload_files.MultiFileInputData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestDataForMultiFiles
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlResponseDataForMultiFiles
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
 * Submits an assignment: the picked files go to pre-signed URLs and are stored
 * (isSuccessUploadMultipleFile, multiFileList), then responseAssignment sends them with the
 * description and marks the notification complete (isSuccess).
 */
class SubmitAssignmentViewModel(
    internal val localStorage: LocalStorage,
    private val inboxRepository: InboxRepository
) : ViewModel() {
    internal val _uiState = MutableStateFlow(SubmitAssignmentUIState())
    val uiState: StateFlow<SubmitAssignmentUIState> = _uiState.asStateFlow()

    /**
     * Read from LocalStorage on every access; nothing is cached in the view model.
     */
    val bearerToken: String? get() = localStorage.bearerToken

    fun observeUiState(onChange: (SubmitAssignmentUIState) -> Unit) {
        // Each call starts another collector that lives as long as viewModelScope, so calling it
        // twice delivers every state change twice.
        viewModelScope.launch { uiState.collect(ObserveUiStateCollector(onChange)) }
    }

    fun updateCandidateId(candidateId: String) {
        // Writes straight into LocalStorage; storeMultiFile and responseAssignment pick the value
        // up when they build their requests.
        localStorage.candidateId = candidateId
    }

    fun getCandidateData() {
        viewModelScope.launch(DispatcherProvider.io) {
            // Sets isLoading and clears the previous error before the candidate query starts.
            _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing) }
            inboxRepository.getCandidateData().toFlow()
                .catch { e -> GetCandidateDataErrorHandler(this@SubmitAssignmentViewModel).handle(this, e) }
                .collectLatest { GetCandidateDataResponseHandler(this@SubmitAssignmentViewModel).handle(it) }
        }
    }

    /**
     * A failed request comes back as an answer whose errors hold the failure's message.
     */
    suspend fun requestPreSignedUrlForMultiFiles(data: PreSignedUrlRequestDataForMultiFiles): PreSignedUrlResponseDataForMultiFiles =
        withContext(DispatcherProvider.io) {
            // Only Exception is caught. On failure the data list is empty, and the same message
            // fills the second argument and the single errors entry.
            try {
                inboxRepository.requestPreSignedUrlForMultiFiles(data)
            } catch (e: Exception) {
                val message = e.message ?: "Something went wrong!"
                PreSignedUrlResponseDataForMultiFiles(emptyList(), message, listOf(message))
            }
        }

    suspend fun uploadFileWithS3Url(fileExtension: String, s3Url: String, fileName: String, fileData: ByteArray): Boolean =
        withContext(DispatcherProvider.io) {
            try {
                // Runs on the io dispatcher, so it can be called from any coroutine. Any exception
                // turns into false; its message is only printed, so the caller cannot tell
                // failures apart.
                inboxRepository.uploadFileWithS3Url(fileExtension, s3Url, fileName, fileData)
            } catch (e: Exception) {
                println("e>>>2 ${e.message}")
                false
            }
        }

    fun storeMultiFile(multiFileInputData: List<MultiFileInputData>) {
        viewModelScope.launch(DispatcherProvider.io) {
            // Clearing multiFileList and the success flag keeps an earlier upload's list from
            // being submitted with a new assignment.
            _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing, isSuccessUploadMultipleFile = false, multiFileList = null) }
            // The candidate id is taken from storage at this moment, and referenceId is passed as
            // null.
            inboxRepository.storeMultiFiles(multiFileInputData, localStorage.candidateId, null).toFlow()
                .catch { e -> storeMultiFileError(this, e) }
                .collectLatest { storeMultiFileResponse(it) }
        }
    }

    /**
     * attachments is the JSON list of the stored files; jobId, referenceId and
     * referenceApplicationId come from the assignment's notification, which notiId names.
     */
    fun responseAssignment(
        notiId: String, jobId: String, referenceId: String, submittedDate: String, attachments: String,
        subDomain: String, referenceApplicationId: String, description: String
    ) {
        viewModelScope.launch(DispatcherProvider.io) {
            // jobId feeds cmsJobId and referenceId feeds parentId, and description goes before
            // attachments, matching the repository's parameter order rather than this method's.
            // notiId is not part of the mutation; it goes only to the response handler.
            inboxRepository.responseAssignment(
                localStorage.candidateId, jobId, referenceId, submittedDate, description, attachments, subDomain, referenceApplicationId
            ).toFlow()
                .catch { e -> ResponseAssignmentErrorHandler(this@SubmitAssignmentViewModel).handle(this, e) }
                .collectLatest { ResponseAssignmentResponseHandler(this@SubmitAssignmentViewModel, notiId).handle(it) }
        }
    }

    fun updateNotification(notiId: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            // Always sends the status "complete" with isSigned null.
            inboxRepository.updateNotification(notiId, "complete", null).toFlow()
                .catch { e -> updateNotificationError(this, e) }
                .collectLatest { updateNotificationResponse(it) }
        }
    }
}
