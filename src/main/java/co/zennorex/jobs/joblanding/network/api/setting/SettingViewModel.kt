/*
 * Backs a settings screen by reading and writing session values in the injected LocalStorage and
 * by running GraphQL calls through SettingRepository on the IO dispatcher. Every result reaches
 * the UI through one StateFlow of SettingUIState, and each change is made with copy so that
 * unrelated fields keep their values. deleteFCMToken, deleteCandidate and getCandidateData follow
 * the same pattern: they turn the Apollo call into a flow, map thrown exceptions to an error state
 * in catch, and in collectLatest show the loader before reading the response. When deleteCandidate
 * succeeds it calls clearLocalData and then raises isSuccessLogOut. logOut is the only member that
 * suspends, and it returns only once its request has finished.
 */
package co.zennorex.jobs.joblanding.network.api.setting

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.local_storage.LocalStorageProvider
import co.zennorex.jobs.joblanding.network.api.setting.data.SettingRepository
import co.zennorex.jobs.joblanding.network.api.setting.data.SettingUIState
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
 * Storage values and server calls go through the constructor arguments, except in clearLocalData,
 * which writes through LocalStorageProvider.getInstance().
 */
class SettingViewModel(
    private val localStorage: LocalStorage,
    private val settingRepository: SettingRepository
) : ViewModel() {

    /**
     * Kept private so that only this class changes the state, while screens observe the read-only
     * uiState; update applies each copy atomically even when it runs on an IO thread.
     */
    private val _uiState = MutableStateFlow(SettingUIState())
    val uiState: StateFlow<SettingUIState> = _uiState.asStateFlow()

    /**
     * These setters write straight to storage and leave uiState unchanged, so nothing observing
     * the flow is notified.
     */
    fun updateCandidateId(candidateId: String) {
        localStorage.candidateId = candidateId
    }

    fun updateCountryId(countryId: String) {
        localStorage.countryId = countryId
    }

    fun updateCountryName(countryName: String) {
        localStorage.countryName = countryName
    }

    fun updateCountryCode(countryCode: String) {
        localStorage.countryCode = countryCode
    }

    /**
     * Each getter reads storage on every access and does not cache, so a value changed elsewhere
     * shows up on the next read.
     */
    val bearerToken: String get() {
        return localStorage.bearerToken
    }

    val pageId: String get() {
        return localStorage.pageId
    }

    val countryName: String get() {
        return localStorage.countryName
    }

    val fCMId: String get() {
        return localStorage.fcmId
    }

    fun getFCMToken(): String {
        return localStorage.fcmToken
    }

    /**
     * Ends the local session: text fields are set to "", status flags to false and cached lists to
     * empty. countryId, countryName, countryCode and pageId are not touched here, so they keep
     * their values.
     */
    fun clearLocalData() {
        LocalStorageProvider.getInstance().token = ""
        LocalStorageProvider.getInstance().bearerToken = ""
        LocalStorageProvider.getInstance().candidateId = ""
        LocalStorageProvider.getInstance().phone = ""
        LocalStorageProvider.getInstance().fcmId = ""
        LocalStorageProvider.getInstance().fcmToken = ""
        LocalStorageProvider.getInstance().applied = false
        LocalStorageProvider.getInstance().qualified = false
        LocalStorageProvider.getInstance().interviewing = false
        LocalStorageProvider.getInstance().offered = false
        LocalStorageProvider.getInstance().rejected = false
        LocalStorageProvider.getInstance().complete = false
        LocalStorageProvider.getInstance().pending = false
        LocalStorageProvider.getInstance().inboxRejected = false
        LocalStorageProvider.getInstance().pin = false

        // These lists are emptied so that the next session does not show another user's cached
        // applications, notifications, jobs, companies or saved items.
        LocalStorageProvider.getInstance().companyData = emptyList()
        // applied
        LocalStorageProvider.getInstance().applicationData = emptyList()
        LocalStorageProvider.getInstance().notificationData = emptyList()
        // interview
        LocalStorageProvider.getInstance().interviewData = emptyList()

        // job list
        LocalStorageProvider.getInstance().jobListData = emptyList()
        // company list
        LocalStorageProvider.getInstance().companyListData = emptyList()
        // search
        LocalStorageProvider.getInstance().searchData = emptyList()
        // save
        LocalStorageProvider.getInstance().savedData = emptyList()

        // saveIds
        LocalStorageProvider.getInstance().collectionId = ""
        LocalStorageProvider.getInstance().companyCollectionId = ""
        LocalStorageProvider.getInstance().companyId = ""
        // company_detail job list
        LocalStorageProvider.getInstance().companyDetailJobList = emptyList()

        // Scroll position is kept as strings, and "0" sends a restored list back to the first item
        // at zero offset.
        LocalStorageProvider.getInstance().scrollIndex = "0"
        LocalStorageProvider.getInstance().scrollOffset = "0"
    }

    /**
     * Returns at once without waiting; the caller learns that the token is gone only when uiState
     * reports deleteTokenLoaded as true.
     */
    fun deleteFCMToken(id: String) {

        viewModelScope.launch(DispatcherProvider.io) {
            // The flow emits the response when it is collected, so the request runs inside the
            // collectLatest below.
            val apolloResponseFlow = settingRepository.deleteFCMToken(id).toFlow()

            // Errors from the response flow are turned into UI state here instead of escaping the
            // coroutine.
            apolloResponseFlow.catch { e ->
                val isNetworkError =
                    e is ApolloNetworkException || e.suppressedExceptions.any { it is ApolloNetworkException || it is ApolloParseException }

                // Network is shown when the error is a network failure or a suppressed exception is
                // a network or parse failure. Otherwise the exception's own message is mapped, with a
                // fallback text when it has none.
                val errorMessage = if (isNetworkError) UIErrorType.Network else ExceptionMsg.showMsg(e.message ?: "Something went wrong!")

                // The loader is hidden before logging, so the error reaches the UI however the
                // exception is classified below.
                _uiState.update {
                    it.copy(showLoader = false, errorMessage = errorMessage)
                }
                // Logging only; each exception type prints one line, and only unknown types also
                // print a stack trace.
                when (e) {
                    is ApolloHttpException -> {
                        println("HTTP error: ${e.message}")
                    }

                    is ApolloNetworkException -> {
                        println("Network error: ${e.message}")
                    }

                    is ApolloParseException -> {
                        println("Parse error: ${e.message}")
                    }

                    else -> {
                        println("An error occurred: ${e.message}")
                        e.printStackTrace()
                    }
                }
            }.collectLatest { response ->
                _uiState.update {
                    // Each emitted response first clears any earlier error and shows the loader,
                    // then the branches below replace that state.
                    it.copy(showLoader = true, errorMessage = UIErrorType.Nothing)
                }
                // hasErrors covers GraphQL errors inside a reply that arrived; transport failures
                // come through catch above instead.
                if (!response.hasErrors()) {
                    response.data?.let {
                        val data = it.deleteFcmToken

                        // A non-null id in the deleteFcmToken payload is the only sign of success
                        // checked here.
                        if (data?.id != null) {
                            _uiState.update {
                                it.copy(showLoader = false, errorMessage = UIErrorType.Nothing, deleteTokenLoaded = true)
                            }
                        }
                    }
                } else {
                    // When hasErrors is true, errors is non-null, so the assertion holds; with
                    // errors [a, b] only a's message is shown.
                    val error = response.errors!!
                    _uiState.update {
                        it.copy(showLoader = false, errorMessage = ExceptionMsg.showMsg(error[0].message))
                    }
                }
            }
        }
    }

    /**
     * Deletes the account on the server and, on success, ends the session on the device the same
     * way a log-out does.
     */
    fun deleteCandidate() {

        viewModelScope.launch(DispatcherProvider.io) {
            val apolloResponseFlow = settingRepository.deleteCandidate().toFlow()

            // The error mapping is the same as in deleteFCMToken; only the order of the logging
            // branches differs, which changes nothing because each exception matches a single
            // type.
            apolloResponseFlow.catch { e ->
                val isNetworkError =
                    e is ApolloNetworkException || e.suppressedExceptions.any { it is ApolloNetworkException || it is ApolloParseException }

                val errorMessage = if (isNetworkError) UIErrorType.Network else ExceptionMsg.showMsg(e.message ?: "Something went wrong!")

                _uiState.update {
                    it.copy(showLoader = false, errorMessage = errorMessage)
                }
                when (e) {
                    is ApolloHttpException -> {
                        println("HTTP error: ${e.message}")
                    }

                    is ApolloParseException -> {
                        println("Parse error: ${e.message}")
                    }

                    is ApolloNetworkException -> {
                        println("Network error: ${e.message}")
                    }

                    else -> {
                        println("An error occurred: ${e.message}")
                        e.printStackTrace()
                    }
                }
            }
                .collectLatest { response ->

                    _uiState.update {
                        it.copy(showLoader = true, errorMessage = UIErrorType.Nothing)
                    }
                    if (!response.hasErrors()) {

                        response.data?.let {
                            val loaded = it.deleteCandidate

                            // deleteCandidate is a nullable Boolean, so a null or false result
                            // leaves both storage and state unchanged.
                            if (loaded == true) {
                                // Storage is cleared before isSuccessLogOut is raised, so a screen
                                // that reacts to the flag already sees the empty session.
                                clearLocalData()
                                // The session is over, as after a log-out
                                _uiState.update { it.copy(showLoader = false, isSuccessLogOut = true) }
                            }
                        }
                    } else {
                        // Only the first GraphQL error is shown, mapped through ExceptionMsg.
                        val error = response.errors!!
                        _uiState.update {
                            it.copy(showLoader = false, errorMessage = ExceptionMsg.showMsg(error[0].message))
                        }
                    }
                }
        }
    }


    /**
     * Suspends the caller until the server log-out finishes and returns the repository's result;
     * it returns false whenever the call throws.
     */
    suspend fun logOut(): Boolean {
        println("check>> logout")
        var isSuccess = false
        // Runs on viewModelScope, so the request is cancelled along with the view model, not with
        // the caller's scope.
        val apolloResponse = viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(showLoader = true, errorMessage = UIErrorType.Nothing)
            }
            try {
                // isSuccess is captured by the launched coroutine and written there; it is read
                // only after join.
                isSuccess = settingRepository.logOut()
            } catch (e: Exception) {
                // The exception is shown through ExceptionMsg, and isSuccess keeps its initial
                // false.
                _uiState.update {
                    it.copy(showLoader = false, errorMessage = ExceptionMsg.showMsg(e.message.toString()))
                }
            }
        }
        // Without join the function would return before the request ran, and it would always
        // report false.
        apolloResponse.join() // Wait until the viewModelScope.launch completes

        return isSuccess
    }

    /**
     * Loads the signed-in candidate's profile and copies its id and country into storage for later
     * screens.
     */
    fun getCandidateData() {
        println("updating>>call candidateData")
        viewModelScope.launch(DispatcherProvider.io) {
            // The loader shows before the request is built, and it shows again when each response
            // is collected.
            _uiState.update {
                it.copy(showLoader = true, errorMessage = UIErrorType.Nothing)
            }
            val apolloResponseFlow = settingRepository.getCandidateData().toFlow()

            apolloResponseFlow.catch { e ->
                val isNetworkError =
                    e is ApolloNetworkException || e.suppressedExceptions.any { it is ApolloNetworkException || it is ApolloParseException }

                val errorMessage = if (isNetworkError) UIErrorType.Network else ExceptionMsg.showMsg(e.message ?: "Something went wrong!")

                _uiState.update {
                    it.copy(showLoader = false, errorMessage = errorMessage)
                }
                when (e) {
                    is ApolloHttpException -> {
                        println("HTTP error: ${e.message}")
                    }

                    is ApolloParseException -> {
                        println("Parse error: ${e.message}")
                    }

                    is ApolloNetworkException -> {
                        println("Network error: ${e.message}")
                    }

                    else -> {
                        println("An error occurred: ${e.message}")
                        e.printStackTrace()
                    }
                }
            }
                .collectLatest { response ->

                    _uiState.update {
                        it.copy(showLoader = true, errorMessage = UIErrorType.Nothing)
                    }
                    if (!response.hasErrors()) {

                        response.data?.let {
                            // me is read without a null check, and only its id decides whether
                            // anything is stored.
                            val hasData = it.me

                            // A null or blank id stores nothing and leaves uiState unchanged.
                            hasData.id?.let {
                                if (it.isNotBlank()) {
                                    // The id is written to the same injected storage twice: once
                                    // directly and once through updateCandidateId.
                                    localStorage.candidateId = hasData.id
                                    updateCandidateId(hasData.id)

                                    // country_id is stored only when present, so a null keeps
                                    // whatever value is already in storage.
                                    hasData.country_id?.let {
                                        println("updating>>c $it")
                                        localStorage.countryId = it
                                        updateCountryId(it)
                                    }
                                    // With a country object present, a missing name or code is
                                    // stored as "", replacing any earlier value.
                                    hasData.country?.let {
                                        println("updating>>c ${hasData.country?.name} || ${hasData.country?.country_code}")
                                        localStorage.countryName = hasData.country?.name ?: ""
                                        localStorage.countryCode = hasData.country?.country_code ?: ""
                                        updateCountryName(hasData.country?.name ?: "")
                                        updateCountryCode(hasData.country?.country_code ?: "")
                                    }

                                    // The loader is hidden here, after the id and the country
                                    // values have been stored.
                                    _uiState.update {
                                        it.copy(
                                            showLoader = false,
                                            errorMessage = if (response.data == null) UIErrorType.Other("API returned empty list") else UIErrorType.Nothing
                                        )
                                    }
                                }
                            }

                        }
                    } else {
                        // As in the other calls, the first GraphQL error's message becomes the
                        // error state.
                        val error = response.errors!!
                        _uiState.update {
                            it.copy(showLoader = false, errorMessage = ExceptionMsg.showMsg(error[0].message))
                        }
                    }
                }
        }
    }
}
