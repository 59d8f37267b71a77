/*
 * Runs account recovery in two steps: requestOTPEmail asks the repository to send a one-time code,
 * and verifyOTPEmail checks the code the user enters. Both launch on the IO dispatcher and start
 * by clearing their own fields in one shared MutableStateFlow. Each then collects the Apollo
 * response flow and turns thrown exceptions, GraphQL errors or returned data into
 * RecoverAccountUIState fields. A verified token is written to LocalStorage before success is
 * published. Callers read uiState directly or register a callback through observeUiState.
 */
package co.zennorex.jobs.joblanding.network.recover_account

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.recover_account.data.RecoverAccountRepository
import co.zennorex.jobs.joblanding.network.recover_account.data.RecoverAccountUIState
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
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
 * Drives the recover-account flow: requests an emailed one-time code, verifies it, and stores the
 * bearer token this returns with the candidate's id.
 */
class RecoverAccountViewModel(
    private val localStorage: LocalStorage,
    private val recoverAccountRepository: RecoverAccountRepository
) : ViewModel() {

    /**
     * Every write goes through update, which swaps in a copy atomically, so the two request
     * methods never overwrite each other's whole state, only the fields they copy.
     */
    private val _uiState = MutableStateFlow(RecoverAccountUIState())
    val uiState: StateFlow<RecoverAccountUIState> = _uiState.asStateFlow()

    /**
     * Each call starts a new collector that lives until viewModelScope is cancelled, so calling it
     * twice delivers every state to both callbacks. Because StateFlow conflates values, onChange
     * can skip intermediate states that are replaced quickly.
     */
    fun observeUiState(onChange: (RecoverAccountUIState) -> Unit) {
        viewModelScope.launch {
            uiState.collect {
                onChange(it)
            }
        }
    }

    /**
     * Read from LocalStorage on every access rather than cached, so it reflects later writes.
     */
    val pageId: String get() {
        return localStorage.getPageId()
    }

    /**
     * Called by verifyOTPEmail once a non-blank token arrives.
     */
    fun updateBearerToken(bearerToken: String) {
        localStorage.setBearerToken(bearerToken)
    }

    fun requestOTPEmail(email: String) {
        viewModelScope.launch (DispatcherProvider.io){

            // Clears the previous result before the request so a stale error or success toast is
            // not shown while this one runs; onAuthSuccess and newBearerToken are left untouched.
            _uiState.update { it.copy(showError = false, errorType = UIErrorType.Nothing, registeredSuccess = false, toastMsg = "") }

            // catch only sees exceptions thrown by the upstream flow, and collectLatest cancels a
            // still-running block if a new response is emitted.
            recoverAccountRepository.requestOTPEmail(email)
                .toFlow()
                .catch { exception ->
                    val isNetworkException: Boolean = with(exception) {
                        // A thrown network exception, or a network or parse failure among the
                        // suppressed exceptions, counts as a network failure.
                        this is ApolloNetworkException || suppressedExceptions.any { it is ApolloNetworkException || it is ApolloParseException}
                    }

                    // Display the appropriate error UIErrorType
                    val uiErrorType = if (isNetworkException) {
                        // A network cause takes precedence over the exception message, so the
                        // message is not shown in that case.
                        UIErrorType.Network
                    } else {
                        ExceptionMsg.showMsg(exception.message ?: "Something went wrong!")
                    }

                    // Only fields tied to the error are changed; registeredSuccess and toastMsg
                    // keep the reset values from the start of the request.
                    _uiState.update { it.copy(showError = true, errorType = uiErrorType) }

                    // Logging only; the UI state was already set above, and just the unclassified
                    // case prints a stack trace.
                    when (exception) {
                        is ApolloHttpException -> println("HTTP error: ${exception.message}")
                        is ApolloNetworkException -> println("Network error: ${exception.message}")
                        is ApolloParseException -> println("Parse error: ${exception.message}")
                        else -> {
                            println("An error occurred: ${exception.message}")
                            exception.printStackTrace()
                        }
                    }
                }
                .collectLatest { response ->
                    _uiState.update {
                        // Each branch below replaces these values again, so this is the starting
                        // point for the checks that follow.
                        it.copy(
                            showError = true,
                            errorType = UIErrorType.Nothing,
                            registeredSuccess = false,
                            toastMsg = ""
                        )
                    }
                    // hasErrors is true when the GraphQL errors list is non-empty. Example: no
                    // errors and sendOTPEmail.status true gives registeredSuccess true with the
                    // toast, while a false or null status keeps registeredSuccess false.
                    if (!response.hasErrors()) {
                        response.data?.sendOTPEmail?.let {
                            if(it.status == true){
                                _uiState.update {
                                    it.copy(
                                        showError = false,
                                        errorType = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                                        registeredSuccess = true,
                                        toastMsg = "Code was sent to your email. Pls Check!"
                                    )
                                }
                            }else{
                                // A status other than true, including null, is reported through
                                // ExceptionMsg instead of the toast.
                                _uiState.update {
                                    it.copy(
                                        showError = false,
                                        errorType = ExceptionMsg.showMsg(response.errors?.firstOrNull()?.message ?: "Something went wrong!"),
                                        registeredSuccess = false,
                                        toastMsg = "",
                                    )
                                }
                            }
                        }?: run {
                            // Reached when data or sendOTPEmail is null.
                            _uiState.update {
                                it.copy(
                                    showError = false,
                                    errorType = ExceptionMsg.showMsg(response.errors?.firstOrNull()?.message ?: "Something went wrong!"),
                                    registeredSuccess = false,
                                    toastMsg = "",
                                )
                            }
                            // Ends handling of this one response only; the flow itself keeps being
                            // collected.
                            return@collectLatest
                        }
                    } else {
                        // Any GraphQL error here is shown as the same fixed message, whatever the
                        // server's error text was.
                        _uiState.update {
                            it.copy(
                                showError = false,
                                errorType = UIErrorType.Other("No user found with that email!"),
                                registeredSuccess = false,
                                toastMsg = ""
                            )
                        }
                        return@collectLatest
                    }

                }
        }
    }

    fun verifyOTPEmail(code: String) {
        viewModelScope.launch (DispatcherProvider.io){

            // Resets the success flag and token so a screen observing the state does not act on a
            // token from an earlier attempt.
            _uiState.update { it.copy(showError = false, errorType = UIErrorType.Nothing, onAuthSuccess = false, newBearerToken = "") }

            recoverAccountRepository.verifyOTPEmail(code)
                .toFlow()
                .catch { exception ->
                    val isNetworkException: Boolean = with(exception) {
                        this is ApolloNetworkException || suppressedExceptions.any { it is ApolloNetworkException || it is ApolloParseException}
                    }

                    // Display the appropriate error UIErrorType
                    val uiErrorType = if (isNetworkException) {
                        UIErrorType.Network
                    } else {
                        ExceptionMsg.showMsg(exception.message ?: "Something went wrong!")
                    }

                    _uiState.update { it.copy(showError = true, errorType = uiErrorType) }

                    when (exception) {
                        is ApolloHttpException -> println("HTTP error: ${exception.message}")
                        is ApolloNetworkException -> println("Network error: ${exception.message}")
                        is ApolloParseException -> println("Parse error: ${exception.message}")
                        else -> {
                            println("An error occurred: ${exception.message}")
                            exception.printStackTrace()
                        }
                    }
                }
                .collectLatest { response ->
                    _uiState.update {
                        it.copy(
                            showError = true,
                            errorType = UIErrorType.Nothing,
                            onAuthSuccess = false,
                            newBearerToken = ""
                        )
                    }
                    // In this branch a non-null verifyOTPEmailAndAuth with a non-blank token is
                    // the only path that reports success. Otherwise an error type is set.
                    if (!response.hasErrors()) {
                        // The lambda's token is the returned object; its token field holds the
                        // string that is stored.
                        response.data?.verifyOTPEmailAndAuth?.let {token->
                            if(!token.token.isNullOrBlank()){
                                // Storage is written before onAuthSuccess is published, so an
                                // observer reacting to success finds the token already saved.
                                updateBearerToken(token.token ?: "")
                                // What SMS log-in keeps too: the token the job page checks and the
                                // candidate's id
                                localStorage.token = token.token ?: ""
                                // The candidate query runs inline and is awaited before success is
                                // published. runCatching turns any failure into null, so a failed
                                // query or a blank id leaves candidateId unchanged without
                                // blocking the login.
                                runCatching { recoverAccountRepository.getCandidateData().execute().data?.me?.id }.getOrNull()
                                    ?.takeIf { it.isNotBlank() }?.let { localStorage.candidateId = it }
                                _uiState.update {
                                    it.copy(
                                        showError = false,
                                        errorType = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing,
                                        onAuthSuccess = true,
                                        newBearerToken = token.token?: ""
                                    )
                                }
                            } else {
                                // A blank or null token leaves onAuthSuccess false from the reset
                                // above.
                                _uiState.update { it.copy(showError = false, errorType = ExceptionMsg.showMsg("Something went wrong!")) }
                            }
                        } ?: run {
                            // Covers null data or a null verifyOTPEmailAndAuth result.
                            _uiState.update { it.copy(showError = false, errorType = ExceptionMsg.showMsg("Something went wrong!")) }
                        }

                    } else {
                        // hasErrors guarantees a non-empty errors list here, so taking the first
                        // element finds a message to map.
                        _uiState.update {
                            it.copy(
                                showError = false,
                                errorType = ExceptionMsg.showMsg(response.errors!![0].message),
                                onAuthSuccess = false,
                                newBearerToken = ""
                            )
                        }
                    }

                }
        }
    }

}
