/*
 * Runs each phone-registration step in its own coroutine on DispatcherProvider.io and publishes
 * every outcome into one shared LogInUIState flow that the screen observes. Steps chain by calling
 * the next public method from inside the current coroutine: a free number triggers requestOTP, and
 * a valid code triggers getBearerToken. The chained method launches a fresh coroutine and returns
 * at once, so the caller's own state update and the chained step's update are independent, and
 * either may land first. Values that later steps need are written to LocalStorage rather than
 * passed along.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.login.data.LogInUIState
import co.zennorex.jobs.joblanding.network.register.data.RegisterRepository
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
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
 * Drives the phone registration, the counterpart of LogInViewModel: check that the number is not
 * registered yet, request an OTP, verify it and exchange it for a bearer token. The phone, the OTP
 * token and the bearer token are stored for ProfileRegisterViewModel, which creates the candidate.
 */
class RegisterViewModel(
    private val localStorage: LocalStorage,
    private val repository: RegisterRepository
) : ViewModel() {

    /**
     * All methods write here through update, whose atomic read-copy-write keeps one coroutine's
     * fields from overwriting another's when steps overlap.
     */
    private val _uiState = MutableStateFlow(LogInUIState(isLoading = false))
    val uiState: StateFlow<LogInUIState> = _uiState.asStateFlow()

    /**
     * Read through to LocalStorage on each access rather than cached.
     */
    val pageId: String get() = localStorage.pageId

    val countryCode: String? get() = localStorage.countryCode

    /**
     * Status "200" means the number is free, so an OTP is requested; "400" means it is registered
     * already, and the screen sends the user to log in.
     */
    fun validatePhoneNumber(phoneNumber: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                // Clearing phoneStatus and isPhoneValidated first keeps a previous number's result
                // from showing while this check runs.
                it.copy(isLoading = true, errorMessage = UIErrorType.Nothing, phoneStatus = "", isPhoneValidated = false)
            }
            try {
                val status = repository.validatePhoneNumber(phoneNumber).status
                if (status == "200") {
                    // Returns as soon as its coroutine is launched, so the update below does not
                    // wait for the OTP request.
                    requestOTP(phoneNumber)
                }
                // isPhoneValidated turns true for any status the server returns; for example "400"
                // gives phoneStatus "400", isPhoneStatus false and isPhoneValidated true, and only
                // an exception leaves it false.
                _uiState.update {
                    it.copy(isLoading = false, phoneStatus = status, isPhoneStatus = status == "200", isPhoneValidated = true)
                }
            } catch (e: Exception) {
                _uiState.update {
                    // A null exception message becomes the text "null" through toString().
                    it.copy(isLoading = false, errorMessage = ExceptionMsg.showMsg(e.message.toString()))
                }
            }
        }
    }

    /**
     * The phone is stored once the code is sent; createCandidate reads it from there.
     */
    fun requestOTP(phoneNumber: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                // Any missing level of the response collapses to an empty string, which the lines
                // below treat as a failed send.
                val message = repository.requestOTP(phoneNumber).data?.response?.message.orEmpty()
                if (message != "") {
                    localStorage.phone = phoneNumber
                }
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = if (message != "") UIErrorType.Nothing else UIErrorType.Other("Data return null"),
                        isOtpSent = message != "",
                        successMessage = message
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(isLoading = false, errorMessage = ExceptionMsg.showMsg(e.message.toString()), isOtpSent = false)
                }
            }
        }
    }

    /**
     * Only "valid" stores the OTP token and goes on to the bearer token.
     */
    fun verifyOTP(code: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update { it.copy(isLoading = true, errorMessage = UIErrorType.Nothing) }
            try {
                val result = repository.verifyOTP(code).data.verifyPhoneNumber
                val token = result.token.orEmpty()
                // Both must hold: a "valid" reply with an empty token still sets isOtpVerified
                // below, but nothing is stored and no bearer token is requested.
                if (result.message == "valid" && token != "") {
                    localStorage.token = token
                    getBearerToken(token)
                }
                _uiState.update {
                    // Any message other than the three known ones, including a null one, is shown
                    // as an invalid OTP.
                    it.copy(
                        isLoading = false,
                        errorMessage = when (result.message) {
                            "valid" -> UIErrorType.Nothing
                            "expired" -> UIErrorType.Other("OTP is expired!")
                            "used" -> UIErrorType.Other("OTP is already used!")
                            else -> UIErrorType.Other("OTP is invalid!")
                        },
                        isOtpVerified = result.message == "valid",
                        token = token
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    // Clears the token so a failed retry does not leave the previous
                    // verification's token in state.
                    it.copy(isLoading = false, errorMessage = ExceptionMsg.showMsg(e.message.toString()), isOtpVerified = false, token = "")
                }
            }
        }
    }

    fun getBearerToken(token: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update { it.copy(isLoading = true, errorMessage = UIErrorType.Nothing, isSuccess = false) }
            // toFlow executes the ApolloCall; catch handles only exceptions thrown while producing
            // responses, while GraphQL errors arrive as a normal response in collectLatest.
            repository.getBearerToken(token).toFlow()
                .catch { e ->
                    _uiState.update {
                        // A network or parse failure, thrown directly or attached as a suppressed
                        // exception, maps to Network; anything else shows its message or the
                        // fallback text.
                        it.copy(
                            isLoading = false,
                            errorMessage = if (e is ApolloNetworkException || e is ApolloParseException || e.suppressedExceptions.any { ex -> ex is ApolloNetworkException || ex is ApolloParseException }) UIErrorType.Network
                            else ExceptionMsg.showMsg(e.message ?: "Something went wrong!")
                        )
                    }
                }
                .collectLatest { response ->
                    val bearerToken = response.data?.verifySmsTokenAndAuth?.token.orEmpty()
                    // An empty token means the response carried none; the first GraphQL error
                    // message is then shown, or the fallback text if there is none.
                    if (bearerToken != "") {
                        localStorage.bearerToken = bearerToken
                    }
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = if (bearerToken != "") UIErrorType.Nothing
                            else ExceptionMsg.showMsg(response.errors?.firstOrNull()?.message ?: "Something went wrong!"),
                            isSuccess = bearerToken != "",
                            bearerToken = bearerToken
                        )
                    }
                }
        }
    }
}
