/*
 * Runs a phone-number login: it checks the number, requests and verifies a one-time code,
 * exchanges the verified code token for a bearer token, then loads the candidate profile, and it
 * can also register a push token for the candidate. Each step runs in viewModelScope on
 * DispatcherProvider.io and reports into one shared LogInUIState held in a MutableStateFlow, which
 * the UI reads through logInUiState or through the observeUiStateForLogIn callback. Values that
 * must outlive the screen, such as the tokens, phone, candidate id and push ids, are written to
 * LocalStorage. The steps chain on their own: a "400" status from validatePhoneNumber starts
 * requestOTP, a "valid" result with a token in verifyOTP starts the bearer exchange, and a
 * non-empty bearer token starts getCandidateData.
 */
package co.zennorex.jobs.joblanding.network.api.login

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.login.data.LogInRepository
import co.zennorex.jobs.joblanding.network.api.login.data.LogInUIState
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
 * Every method changes _logInUiState through update with copy, so coroutines running at the same
 * time each apply their change to the latest state and only overwrite the fields they name.
 */
class LogInViewModel(
    private val localStorage: LocalStorage,
    private val logInRepository: LogInRepository
) : ViewModel() {

    /**
     * Starts from the LogInUIState defaults and is written only inside this class.
     */
    private val _logInUiState = MutableStateFlow(LogInUIState())
    /**
     * Read-only view of the same state, so callers can observe it but cannot write it.
     */
    val logInUiState: StateFlow<LogInUIState> = _logInUiState.asStateFlow()

    /**
     * Each call launches a new collector that lives until viewModelScope is cancelled. Calling it
     * twice therefore delivers every state to both callbacks. The StateFlow hands over the current
     * value first and then each change, and it skips a value equal to the previous one.
     */
    fun observeUiStateForLogIn(
        onChange: (newUiState: LogInUIState) -> Unit
    ) {
        viewModelScope.launch {
            logInUiState.collect {
                onChange(it)
            }
        }
    }

    /**
     * Read from LocalStorage on every access, with no caching. It stays null until
     * getCandidateData or createFCMToken stores an id.
     */
    val candidateId: String? get() {
        return localStorage.candidateId
    }

    /**
     * Writes straight to storage and does not touch the UI state.
     */
    fun updateBearerToken(bearerToken:String){
        localStorage.bearerToken = bearerToken
    }

    fun updateToken(token:String){
        localStorage.token = token
    }

    fun updatePhone(phone:String){
        localStorage.phone = phone
    }

    /**
     * Unlike candidateId and countryCode, the stored page id is non-null.
     */
    val pageId: String get() {
        return localStorage.pageId
    }

    /**
     * Returns the stored bearer token. The overload that takes a token does something different:
     * it runs the network exchange.
     */
    fun getBearerToken(): String{
        return localStorage.bearerToken
    }

    fun getCountryName(): String? {
        return localStorage.countryName
    }

    val countryCode: String? get() {
        return localStorage.countryCode
    }

    /**
     * Sends the stored candidate id together with the push token. deviceId is passed on as
     * devicePlatform.
     */
    fun createFCMToken(fcmToken: String, deviceId: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            // Read when the coroutine runs, so it may still be null if no candidate id has been
            // stored yet.
            val candidateId = localStorage.candidateId
            // catch only handles exceptions from the upstream request flow. Anything thrown inside
            // the collectLatest block below is not caught by it.
            logInRepository.createFCMToken(
                candidateId = candidateId,
                fcmToken = fcmToken,
                devicePlatform = deviceId,
            )
                .toFlow()
                .catch { error ->
                    _logInUiState.update {
                        // A network failure, or a network or parse failure among the suppressed
                        // exceptions, maps to UIErrorType.Network. Anything else is shown through
                        // ExceptionMsg, with a fixed text when the message is null.
                        it.copy(
                            isLoading = false, errorMessage = if (error is ApolloNetworkException || error.suppressedExceptions
                                    .any { ex -> ex is ApolloNetworkException || ex is ApolloParseException }
                            ) UIErrorType.Network
                            else ExceptionMsg.showMsg(error.message ?: "Something went wrong!")
                        )
                    }

                    // Handle different types of Apollo Exceptions or general exceptions
                    when (error) {
                        is ApolloHttpException -> {
                            // Handle HTTP-specific error
                            println("HTTP error: ${error.message}")
                        }

                        is ApolloNetworkException -> {
                            // Handle Network-specific error
                            println("Network error: ${error.message}")
                        }

                        is ApolloParseException -> {
                            // Handle Parse-specific error
                            println("Parse error: ${error.message}")
                        }

                        else -> {
                            // Handle general exceptions
                            println("An error occurred: ${error.message}")
                            // The when only logs. The UI state has already been set above for
                            // every error type, so an ApolloHttpException with no network or parse
                            // exception among its suppressed ones is shown through ExceptionMsg.
                            error.printStackTrace() // Print stack trace for debugging purposes
                        }
                    }

                }
                .collectLatest { response ->
                    _logInUiState.update {
                        // Runs for each response before it is inspected, clearing any earlier
                        // error.
                        it.copy(isLoading = true, errorMessage = UIErrorType.Nothing)
                    }
                    // hasErrors is false when the response carries no GraphQL errors.
                    if (response.hasErrors().not()) {
                        // When createFcmToken is null, nothing is stored and the state keeps the
                        // values set just above.
                        response.data?.createFcmToken?.let { fcmToken ->
                            println("token>>info ${fcmToken.id} || ${fcmToken.fcm_token} || ${fcmToken.candidate_id}")
                            // Each field is checked on its own. A null field leaves the value
                            // already in storage unchanged.
                            if (fcmToken.id != null) {
                                localStorage.fcmId  = fcmToken.id
                            }

                            if (fcmToken.fcm_token != null) {
                                localStorage.fcmToken  = fcmToken.fcm_token
                            }

                            if (fcmToken.candidate_id != null) {
                                // This overwrites the same candidate id that getCandidateData
                                // stores, so whichever of the two finishes last wins.
                                localStorage.candidateId  = fcmToken.candidate_id
                            }
                        }
                    } else {
                        // hasErrors was true, so the errors list is non-empty and index 0 exists.
                        // Only the first error's message is shown.
                        _logInUiState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = ExceptionMsg.showMsg(
                                    response.errors!![0].message
                                )
                            )
                        }
                    }
                }
        }
    }


    /**
     * Clears the phone flags and sets loading before the call, so results from a previous number
     * are not shown while the new check runs. The status is compared as a string.
     */
    fun validatePhoneNumber(phoneNumber: String){
        viewModelScope.launch(DispatcherProvider.io) {
            _logInUiState.update {
                it.copy(
                    isLoading = true,
                    isPhoneStatus = false,
                    phoneStatus = "",
                    isPhoneValidated = false
                )
            }
            // The repository call is inside try, so any Exception it throws ends up in the catch
            // at the bottom rather than crashing the coroutine.
            try {
                val response = logInRepository.validatePhoneNumber(phoneNumber)

                if(response != null){
                    response.status?.let {
                        // For a "200" status, the number counts as known: isPhoneStatus and
                        // isPhoneValidated are both true, and no code is requested.
                        if (it == "200") {
                            _logInUiState.update {
                                it.copy(
                                    isLoading = false,
                                    isPhoneStatus = true,
                                    phoneStatus = response.status,
                                    isPhoneValidated = true
                                )
                            }
                        } else if (it == "400"){
                            // requestOTP launches its own coroutine and this code does not wait
                            // for it. The update below and requestOTP's later update are both
                            // applied, but in an order that is not fixed.
                            requestOTP(phoneNumber)
                            _logInUiState.update {
                                it.copy(
                                    isLoading = false,
                                    isPhoneStatus = false,
                                    phoneStatus = response.status,
                                    isPhoneValidated = true
                                )
                            }
                        } else {
                            // Any status other than "200" or "400", for example "500", ends here
                            // with a generic message. In this case phoneStatus keeps the empty
                            // value set at the start.
                            _logInUiState.update {
                                it.copy(
                                    isLoading = false,
                                    errorMessage = UIErrorType.Other("Something went wrong!")
                                )
                            }
                        }
                    } ?: _logInUiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = UIErrorType.Other("Data return null")
                        )
                    }

                }else{
                    _logInUiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = UIErrorType.Other("Data return null")
                        )
                    }
                }
            } catch (e: Exception) {
                    // e.message.toString() turns a null message into the text "null" before it
                    // reaches ExceptionMsg.
                    _logInUiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = ExceptionMsg.showMsg(e.message.toString())
                        )
                    }
            }
        }
    }

    /**
     * Sets no loading flag at the start. When called from validatePhoneNumber, the loading flag
     * was already raised there.
     */
    fun requestOTP(phoneNumber: String){
        viewModelScope.launch(DispatcherProvider.io) {

            try {
                val response = logInRepository.requestOTP(phoneNumber)

                // A null data or response object falls through to the elvis branch below with the
                // same "Data return null" error.
                response.data?.response?.let {
                    if (!it.message.isNullOrEmpty()){
                        // The phone is stored before isOtpSent is published, so an observer
                        // reacting to isOtpSent already finds the number in storage. It is stored
                        // only when a code was sent.
                        updatePhone(phoneNumber)
                        _logInUiState.update { state ->
                            state.copy(
                                isLoading = false,
                                errorMessage = UIErrorType.Nothing,
                                isOtpSent = true,
                                successMessage = it.message
                            )
                        }
                    } else {
                        // An empty or null server message counts as a failure, and successMessage
                        // is cleared.
                        _logInUiState.update { state ->
                            state.copy(
                                isLoading = false,
                                errorMessage = UIErrorType.Other("Data return null"),
                                isOtpSent = false,
                                successMessage = ""
                            )
                        }
                    }
                }?: _logInUiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = UIErrorType.Other("Data return null"),
                        isOtpSent = false,
                        successMessage = ""
                    )
                }

            } catch (e: Exception) {
                // On an exception, isOtpSent is reset to false and the message comes from
                // ExceptionMsg.
                _logInUiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = ExceptionMsg.showMsg(e.message.toString()),
                        isOtpSent = false,
                        successMessage = ""
                    )
                }
            }
        }
    }

    /**
     * The outcome is chosen by the message string. A message other than the four handled here
     * matches no branch and leaves the state as it was.
     */
    fun verifyOTP(code: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                val response = logInRepository.verifyOTP(code)

                response.data?.verifyPhoneNumber?.let {
                    when (it.message) {
                        "expired" -> {
                            // Every failure branch clears token and sets isOtpVerified to false,
                            // so only the error text differs between them.
                            _logInUiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    errorMessage = UIErrorType.Other("OTP is expired!"),
                                    isOtpVerified = false,
                                    token = ""
                                )
                            }
                        }
                        "used" -> {
                            _logInUiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    errorMessage = UIErrorType.Other("OTP is already used!"),
                                    isOtpVerified = false,
                                    token = ""
                                )
                            }
                        }
                        "valid" -> {
                            // A null or empty token fails this check, so nothing is stored or
                            // sent for the exchange.
                            if (!it.token.isNullOrEmpty()) {
                                // Stores the code token, then passes it with a named argument so
                                // the launching getBearerToken overload is chosen. The state below
                                // is published without waiting for that exchange. If the token is
                                // empty, the state is not changed at all.
                                updateToken(it.token.orEmpty())
                                getBearerToken(token = it.token.orEmpty())

                                _logInUiState.update { state ->
                                    state.copy(
                                        isLoading = false,
                                        errorMessage = UIErrorType.Nothing,
                                        isOtpVerified = true,
                                        token = it.token.orEmpty()
                                    )
                                }
                            }
                        }
                        "invalid" -> {
                            _logInUiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    errorMessage = UIErrorType.Other("OTP is invalid!"),
                                    isOtpVerified = false,
                                    token = ""
                                )
                            }
                        }
                    }
                } ?: _logInUiState.update { state ->
                    state.copy(
                        isLoading = false,
                        errorMessage = UIErrorType.Other("Data return null"),
                        isOtpVerified = false,
                        token = ""
                    )
                }


            } catch (e: Exception) {
                // The catch also resets token and isOtpVerified, so a failed verification never
                // leaves a token from an earlier attempt in the state.
                _logInUiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = ExceptionMsg.showMsg(e.message.toString()),
                        isOtpVerified = false,
                        token = ""
                    )
                }
            }
        }
    }

    /**
     * Resets isSuccess first, so a success from an earlier attempt does not remain while this
     * exchange runs.
     */
    fun getBearerToken(token: String){
        viewModelScope.launch(DispatcherProvider.io) {
            _logInUiState.update {
                it.copy(isLoading = true, errorMessage = UIErrorType.Nothing, isSuccess = false)
            }
            logInRepository.getBearerToken(token = token)
                .toFlow()
                .catch { error ->
                    _logInUiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = if (error is ApolloNetworkException || error.suppressedExceptions
                                    .any { ex -> ex is ApolloNetworkException || ex is ApolloParseException }
                            ) UIErrorType.Network
                            else ExceptionMsg.showMsg(error.message ?: "Something went wrong!"),
                            isSuccess = false
                        )
                    }

                    // Handle different types of Apollo Exceptions or general exceptions
                    when (error) {
                        is ApolloHttpException -> {
                            // Handle HTTP-specific error
                            println("HTTP error: ${error.message}")
                        }

                        is ApolloNetworkException -> {
                            // Handle Network-specific error
                            println("Network error: ${error.message}")
                        }

                        is ApolloParseException -> {
                            // Handle Parse-specific error
                            println("Parse error: ${error.message}")
                        }

                        else -> {
                            // Handle general exceptions
                            println("An error occurred: ${error.message}")
                            error.printStackTrace() // Print stack trace for debugging purposes
                        }
                    }

                }
                .collectLatest { response ->
                    _logInUiState.update {
                        it.copy(isLoading = true, errorMessage = UIErrorType.Nothing, isSuccess = false)
                    }
                    // A response with no data is treated as an unknown user. isRegistered is set
                    // to false and the text "Please Register First!" is shown.
                    if (response.data != null) {
                        // When data is present but verifySmsTokenAndAuth is null, the first
                        // GraphQL error is shown, or the fallback text when there are no errors.
                        if (response.data?.verifySmsTokenAndAuth != null) {
                            if (!response.data?.verifySmsTokenAndAuth?.token.isNullOrEmpty()) {
                                // Saves the bearer token to storage and hands the same value to
                                // getCandidateData, which copies it into the state only once a
                                // candidate id is found.
                                updateBearerToken(response.data?.verifySmsTokenAndAuth?.token.orEmpty())

                                getCandidateData(
                                    response.data?.verifySmsTokenAndAuth?.token.orEmpty()
                                )
                            } else{
                                // A present but empty token counts as a failure, and bearerToken
                                // in the state is cleared.
                                _logInUiState.update {
                                    it.copy(
                                        isLoading = false,
                                        errorMessage = UIErrorType.Other("API returned empty list"),
                                        isSuccess = false,
                                        bearerToken = ""
                                    )
                                }

                            }
                        } else {
                            _logInUiState.update {
                                it.copy(
                                    isLoading = false,
                                    errorMessage = ExceptionMsg.showMsg(response.errors?.firstOrNull()?.message ?: "Something went wrong!"),
                                    isSuccess = false
                                )
                            }
                        }
                    } else {
                        _logInUiState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = ExceptionMsg.showMsg("Please Register First!"),
                                isSuccess = false,
                                isRegistered = false
                            )
                        }
                    }
                }
        }
    }

    /**
     * The query itself is sent without arguments. The bearerToken parameter is only copied into
     * the state on success.
     */
    fun getCandidateData(bearerToken: String) {
        println("cc>> $countryCode")
        viewModelScope.launch(DispatcherProvider.io) {
            _logInUiState.update {
                it.copy(isLoading = true, errorMessage = UIErrorType.Nothing)
            }
            // Like the other flows, catch here covers only errors raised by the request, and it
            // leaves isSuccess unchanged.
            logInRepository.getCandidateData()
                .toFlow()
                .catch { error ->
                    _logInUiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = if (error is ApolloNetworkException || error.suppressedExceptions
                                    .any { ex -> ex is ApolloNetworkException || ex is ApolloParseException }
                            ) UIErrorType.Network
                            else ExceptionMsg.showMsg(error.message ?: "Something went wrong!")
                        )
                    }

                    // Handle different types of Apollo Exceptions or general exceptions
                    when (error) {
                        is ApolloHttpException -> {
                            // Handle HTTP-specific error
                            println("HTTP error: ${error.message}")
                        }

                        is ApolloNetworkException -> {
                            // Handle Network-specific error
                            println("Network error: ${error.message}")
                        }

                        is ApolloParseException -> {
                            // Handle Parse-specific error
                            println("Parse error: ${error.message}")
                        }

                        else -> {
                            // Handle general exceptions
                            println("An error occurred: ${error.message}")
                            error.printStackTrace() // Print stack trace for debugging purposes
                        }
                    }

                }
                .collectLatest { response ->
                    _logInUiState.update {
                        it.copy(isLoading = true, errorMessage = UIErrorType.Nothing)
                    }
                    // When errors are present, the profile data is not read at all.
                    if (response.hasErrors().not()) {
                        response.data?.let {
                            // Only a non-null, non-blank id is stored and marks success. An id of
                            // "  " is skipped, so isSuccess stays as it was.
                            it.me.id?.takeIf { id -> id.isNotBlank() }?.let { candidateId ->
                                localStorage.candidateId = candidateId
                                println("token>>infos ${it.me.id} || ${localStorage.candidateId}")

                                _logInUiState.update {
                                    it.copy(
                                        isLoading = false,
                                        errorMessage = UIErrorType.Nothing,
                                        isSuccess = true,
                                        bearerToken = bearerToken
                                    )
                                }
                            }


                        }

                        // Runs after the block above in every case without errors. It leaves
                        // isSuccess untouched, so a success set above survives, and it reports an
                        // error only when data is null.
                        _logInUiState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = if (response.data == null) UIErrorType.Other("API returned empty list")
                                else UIErrorType.Nothing
                            )
                        }
                    } else {
                        // Same rule as elsewhere: the non-empty errors list guarantees index 0,
                        // and only the first message is shown.
                        _logInUiState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = ExceptionMsg.showMsg(
                                    response.errors!![0].message
                                )
                            )
                        }
                    }
                }
        }
    }

}
