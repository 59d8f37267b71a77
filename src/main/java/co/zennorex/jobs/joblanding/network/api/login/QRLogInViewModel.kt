/*
 * Sends the token of a scanned QR code to the server and reports the outcome through uiState.
 * qrScanLogIn starts a coroutine on the IO dispatcher, marks the state as loading, and collects
 * the call from QRLogInRepository. A thrown failure ends in the catch branch. An answer that
 * arrives is judged only by whether it carries a non-blank token.
 */
package co.zennorex.jobs.joblanding.network.api.login

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.login.data.QRLogInRepository
import co.zennorex.jobs.joblanding.network.api.login.data.QRLogInUIState
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import moe.tlaster.precompose.viewmodel.ViewModel
import moe.tlaster.precompose.viewmodel.viewModelScope

/**
 * Web login by QR code: the signed-in app sends the token of the scanned code, and the server
 * signs that web session in as the same candidate.
 */
class QRLogInViewModel(
    private val localStorage: LocalStorage,
    private val qrLogInRepository: QRLogInRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(QRLogInUIState())
    val uiState: StateFlow<QRLogInUIState> = _uiState.asStateFlow()

    /**
     * Each call starts its own coroutine, so two quick scans run two requests, and whichever
     * answer arrives last sets the state.
     */
    fun qrScanLogIn(qrToken: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            // isSuccessQRLogIn is reset before each request, so true can only come from the
            // current scan's answer.
            _uiState.update { it.copy(isLoading = true, error = UIErrorType.Nothing, isSuccessQRLogIn = false) }
            qrLogInRepository.qrScanLogIn(qrToken).toFlow()
                .catch { error ->
                    val network = (error.suppressedExceptions + error).any { it is ApolloNetworkException || it is ApolloParseException }
                    // An ApolloNetworkException or ApolloParseException, whether thrown directly
                    // or suppressed, becomes UIErrorType.Network. Any other failure shows its own
                    // message.
                    _uiState.update {
                        it.copy(isLoading = false, error = if (network) UIErrorType.Network else ExceptionMsg.showMsg(error.message ?: "Something went wrong!"))
                    }
                }
                .collect { response ->
                    // A web session counts as signed in only when the server hands it a token.
                    val signedIn = !response.data?.validateQRAndAuth?.token.isNullOrBlank()
                    // An answer with a missing or blank token fails. It shows the first server
                    // error, or the fallback text when there is none; for example, token "" with
                    // errors null gives "API returned empty list".
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = if (signedIn) UIErrorType.Nothing
                            else ExceptionMsg.showMsg(response.errors?.firstOrNull()?.message ?: "API returned empty list"),
                            isSuccessQRLogIn = signedIn
                        )
                    }
                }
        }
    }
}
