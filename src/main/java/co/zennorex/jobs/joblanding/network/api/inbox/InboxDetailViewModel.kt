/*
 * Each public method launches on the io dispatcher, first resets its part of InboxDetailUIState,
 * then turns the repository's ApolloCall into a Flow and folds each response into _uiState. Thrown
 * exceptions go through failed. Both methods write the same error field, so a failure from one
 * replaces any message the other left.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.AssetProvider
import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxDetailUIState
import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxRepository
import co.zennorex.jobs.joblanding.network.api.inbox.data.NotificationDetailUIModel
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import moe.tlaster.precompose.viewmodel.ViewModel
import moe.tlaster.precompose.viewmodel.viewModelScope

/**
 * Loads one notification for the detail screen and the address of a document attached to it.
 */
class InboxDetailViewModel(
    private val inboxRepository: InboxRepository,
    private val assetProvider: AssetProvider
) : ViewModel() {
    /**
     * Only this class writes the state; the screen observes the read-only uiState.
     */
    private val _uiState = MutableStateFlow(InboxDetailUIState())
    val uiState: StateFlow<InboxDetailUIState> = _uiState.asStateFlow()

    /**
     * ApolloNetworkException becomes UIErrorType.Network; any other exception becomes
     * ExceptionMsg.showMsg with its message, or "Something went wrong!" when the message is null.
     * isLoading is always cleared, even on the generateFileUrl path.
     */
    private fun failed(e: Throwable) = _uiState.update {
        it.copy(isLoading = false, error = if (e is ApolloNetworkException) UIErrorType.Network else ExceptionMsg.showMsg(e.message ?: "Something went wrong!"))
    }

    fun fetchNotificationById(id: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            // Clearing isSuccessGetNotiDetail keeps a previous notification's success from showing
            // while the new one loads.
            _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing, isSuccessGetNotiDetail = false) }
            // collectLatest cancels the handling of an earlier emission when a newer one arrives.
            inboxRepository.fetchNotificationById(id).toFlow()
                .catch { e -> failed(e) }
                .collectLatest { response ->
                    val n = response.data?.notification
                    // Only the first GraphQL error message is shown.
                    if (response.hasErrors() || n == null) {
                        // A response with errors counts as a failure even if it also has data; a
                        // null notification with no errors shows "API returned empty list".
                        _uiState.update {
                            it.copy(isLoading = false, error = ExceptionMsg.showMsg(response.errors?.firstOrNull()?.message ?: "API returned empty list"))
                        }
                    } else {
                        // Each nullable field falls back to "", so NotificationDetailUIModel never
                        // holds null. The arguments are positional, so interview_link feeds
                        // interviewLink and offer_link feeds offerLinkRaw in this order.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                isSuccessGetNotiDetail = true,
                                notificationType = n.noti_type ?: "",
                                notificationDetail = NotificationDetailUIModel(
                                    n.id ?: "", n.reference_id ?: "", n.reference_application_id ?: "", n.job_id ?: "",
                                    n.title ?: "", n.status ?: "", n.sub_domain ?: "", n.render_view ?: "",
                                    n.interview_type ?: "", n.interview_link ?: "", n.offer_link ?: ""
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Asks for a temporary address of the file fileId; getDocumentUrl turns true with it.
     */
    fun generateFileUrl(fileId: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            // Clearing the flag and the old address first keeps a previous document's URL from
            // being opened for the new fileId.
            _uiState.update { it.copy(error = UIErrorType.Nothing, getDocumentUrl = false, documentUrl = "") }
            inboxRepository.generateFileUrl(fileId).toFlow()
                .catch { e -> failed(e) }
                .collectLatest { response ->
                    val url = response.data?.generateTemporaryFileUrl?.temporary_url
                    _uiState.update {
                        // A null or blank URL counts as a failure even when the response has no
                        // errors; then "File not found" is shown.
                        if (url.isNullOrBlank()) it.copy(error = ExceptionMsg.showMsg(response.errors?.firstOrNull()?.message ?: "File not found"))
                        else it.copy(getDocumentUrl = true, documentUrl = url)
                    }
                }
        }
    }
}
