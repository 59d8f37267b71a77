/*
 * Drives a profile registration screen: each action raises isLoading in one shared state flow,
 * calls the repository on the io dispatcher, and writes the outcome into that state or into local
 * storage. The fire-and-forget methods (createCandidate, getBearerToken, storeSingleFile,
 * createFCMToken) collect a repository flow and pass each response or error to separate handlers.
 * The suspend methods instead launch a job and join it, so their callers get a plain value once
 * the work ends. Phone, country id and candidate id are read from LocalStorage when each call
 * runs, so whatever was stored earlier is what gets sent.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.FileUri
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlResponseData
import co.zennorex.jobs.joblanding.network.register.data.ProfileRegisterRepository
import co.zennorex.jobs.joblanding.network.register.data.ProfileRegisterUIState
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import moe.tlaster.precompose.viewmodel.ViewModel
import moe.tlaster.precompose.viewmodel.viewModelScope

/**
 * Storage and repository come in through the constructor, and localStorage and _uiState are
 * internal rather than private, so other code in the module can reach them.
 */
class ProfileRegisterViewModel(
    internal val localStorage: LocalStorage,
    private val profileRegisterRepository: ProfileRegisterRepository
) : ViewModel() {

    /**
     * This is the only mutable state holder, and each change in this class goes through update
     * with copy. That lets coroutines running at the same time on the io dispatcher change
     * different fields without overwriting each other's writes.
     */
    internal val _uiState: MutableStateFlow<ProfileRegisterUIState> =
        MutableStateFlow(ProfileRegisterUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * Each call starts another collector that runs until viewModelScope ends, and a StateFlow
     * gives a new collector its current value first.
     */
    fun observeUiState(onChange: (ProfileRegisterUIState) -> Unit) {
        viewModelScope.launch {
            uiState.collect(UiStateCollector(onChange))
        }
    }

    /**
     * Read from storage on every access and never cached.
     */
    val pageId: String get() = localStorage.getPageId()

    fun getToken(): String {
        return localStorage.getToken()
    }

    fun updateBearerToken(bearerToken: String) {
        return localStorage.setBearerToken(bearerToken)
    }

    fun updateCandidateId(candidateId: String) {
        return localStorage.setCandidateId(candidateId)
    }

    /**
     * Returns at once. Phone and country id are not parameters but are taken from storage at call
     * time, and the outcome reaches the UI only through the response and error handlers.
     */
    fun createCandidate(name: String, email: String, desiredPosition: String, summary: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(
                    isLoading = true,
                    error = UIErrorType.Nothing
                )
            }

            val candidate = profileRegisterRepository.createCandidate(
                name, email,
                localStorage.getPhone(),
                desiredPosition,
                summary,
                localStorage.getCountryId()
            )

            // The response handler stores the candidate id and asks for the bearer token.
            candidate.toFlow()
                .catch { e -> createCandidateError(e) }
                .collectLatest { response -> createCandidateResponse(response) }
        }
    }

    /**
     * Starts the upload without waiting for it, so the outcome appears only in uiState through
     * isSuccessUploadFile, isLoading and error.
     */
    fun uploadFile(file: FileUri, fileName: String, type: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(
                    isLoading = true,
                    error = UIErrorType.Nothing
                )
            }
            try {
                val result = profileRegisterRepository.uploadFile(
                    file,
                    fileName,
                    type,
                    localStorage.getCandidateId()
                )
                // An empty id counts as no upload: loading stops with no error, but
                // isSuccessUploadFile keeps whatever value it had before.
                if (result.id != "") {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = UIErrorType.Nothing,
                            isSuccessUploadFile = true
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = UIErrorType.Nothing
                        )
                    }
                }
            } catch (e: Exception) {
                // The exception's message goes through ExceptionMsg.showMsg. When there is no
                // message, toString on null gives the text "null".
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = ExceptionMsg.showMsg(e.message.toString())
                    )
                }
            }
        }
    }

    /**
     * Nothing comes back to the caller, and results arrive only through the handlers.
     */
    fun getBearerToken(token: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            val bearerToken = profileRegisterRepository.getBearerToken(token)

            // The response handler stores the bearer token, so later uploads carry it.
            bearerToken.toFlow()
                .catch { e -> handleBearerTokenError(e) }
                .collectLatest { response -> handleBearerTokenResponse(response) }
        }
    }

    suspend fun requestPreSignedUrlForSingleFile(preSignedUrlRequestData: PreSignedUrlRequestData): PreSignedUrlResponseData {
        var preSignedUrlResponseData: PreSignedUrlResponseData =
            PreSignedUrlResponseData(
                PreSignedUrlResponseData.Data(
                    "",
                    "",
                    "",
                    ""
                ), "", emptyList()
            )
        // join() below makes this suspend function wait for the launched job, so the assignment
        // inside lands before the return. If the repository call throws, empty data comes back
        // with the exception's message as the error.
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(
                    isLoading = true,
                    error = UIErrorType.Nothing
                )
            }
            try {
                val result = profileRegisterRepository.requestPreSignedUrlForSingleFile(
                    preSignedUrlRequestData
                )
                // Server errors take priority over data. The first error becomes the message and
                // the whole list is kept, so errors ["bad type", "too big"] give the message "bad
                // type".
                if (result.error.isNotEmpty()) {
                    preSignedUrlResponseData =
                        PreSignedUrlResponseData(
                            PreSignedUrlResponseData.Data(
                                "",
                                "",
                                "",
                                ""
                            ), result.error[0], result.error
                        )
                } else {
                    // A null or blank url means there is no upload target, so the fields are
                    // blanked but the server message is kept with an empty error list. Callers can
                    // tell this apart from success only by the empty url.
                    if (!result.data.url.isNullOrBlank()) {
                        preSignedUrlResponseData =
                            PreSignedUrlResponseData(
                                PreSignedUrlResponseData.Data(
                                    result.data.key,
                                    result.data.folder,
                                    result.data.fileExtension,
                                    result.data.url
                                ), result.message, emptyList()
                            )
                    } else {
                        preSignedUrlResponseData =
                            PreSignedUrlResponseData(
                                PreSignedUrlResponseData.Data(
                                    "",
                                    "",
                                    "",
                                    ""
                                ), result.message, emptyList()
                            )
                    }
                }
            } catch (e: Exception) {
                println("e>>>2 ${e.message}")
                // The fallback text is used when the exception has no message, and the message
                // also becomes the single entry of the error list, so callers that check error
                // will find it.
                val message = e.message ?: "Something went wrong!"
                preSignedUrlResponseData = PreSignedUrlResponseData(PreSignedUrlResponseData.Data("", "", "", ""), message, listOf(message))
            } finally {
                // The finally block clears isLoading even on failure but leaves the error field
                // alone, so failures show up only in the returned data, not in uiState.
                _uiState.update { it.copy(isLoading = false) }
            }
        }.join()
        return preSignedUrlResponseData
    }

    /**
     * Suspends until the upload job ends and returns the repository's result. A thrown exception
     * leaves false, so false can mean either a rejected upload or an error.
     */
    suspend fun uploadFileWithS3Url(
        fileType: String,
        url: String,
        fileName: String,
        fileData: ByteArray
    ): Boolean {
        // It is written inside the launched job and read only after join, which makes the write
        // happen before the return.
        var isUploaded = false
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(
                    isLoading = true,
                    error = UIErrorType.Nothing
                )
            }
            try {
                val result = profileRegisterRepository.uploadFileWithS3Url(
                    fileType, url, fileName, fileData
                )
                isUploaded = result
            } catch (e: Exception) {
                println("e>>>2 ${e.message}")
            } finally {
                _uiState.update { it.copy(isLoading = false) }
            }
        }.join()
        return isUploaded
    }

    /**
     * The asynchronous counterpart of storeSingleFileForiOS: results go to the handlers instead of
     * being returned.
     */
    fun storeSingleFile(
        name: String,
        folder: String,
        extension: String,
        size: String,
        path: String,
        type: String
    ) {
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(
                    isLoading = true,
                    error = UIErrorType.Nothing
                )
            }

            // The repository takes the arguments in a different order from this method's
            // parameters, with folder placed after path, so callers must match the parameter names
            // here and not the repository's order.
            val storeSingleResult = profileRegisterRepository.storeSingleFile(
                name,
                extension,
                size,
                path,
                folder,
                type,
                localStorage.getCandidateId()
            )

            storeSingleResult.toFlow()
                .catch { e -> handleStoreSingleFileError(e) }
                .collectLatest { response -> handleStoreSingleFileResponse(response) }
        }
    }

    /**
     * Unlike storeSingleFile, it never changes isLoading or the error state, so the UI gets no
     * loading signal from it.
     */
    suspend fun storeSingleFileForiOS(
        name: String,
        folder: String,
        extension: String,
        size: String,
        path: String,
        type: String
    ): String {
        // The Ref holder gives each response handler one mutable cell to write the id into from
        // inside the flow collection.
        val fileId = Ref.ObjectRef<String>().apply { element = "" }
        // Returns the id from the last response collected. It stays empty on any exception or when
        // the response has no storeUserFile data.
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                val storeSingleResult = profileRegisterRepository.storeSingleFile(
                    name, extension, size, path, folder, type,
                    localStorage.getCandidateId()
                )

                // collectLatest cancels handling of an earlier response when a newer one arrives,
                // and each response gets a new handler around the same cell, so the last write is
                // the one returned.
                storeSingleResult.toFlow()
                    .collectLatest { StoreSingleFileForiOSResponseHandler(fileId)(it) }
            } catch (e: ApolloException) {
                // Error messages are built but not reported; the empty id is returned
                when (e) {
                    is ApolloHttpException -> {
                        val message = "HTTP error: ${e.message}"
                    }

                    is ApolloNetworkException -> {
                        val message = "Network error: ${e.message}"
                    }

                    is ApolloParseException -> {
                        val message = "Parse error: ${e.message}"
                    }

                    else -> {
                        e.printStackTrace()
                        val message = "An error occurred: ${e.message}"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val message = "An unknown error occurred: ${e.message}"
            }
        }.join()
        return fileId.element
    }

    /**
     * The candidate id is read from storage when this runs, so it should be called after the
     * candidate id has been stored.
     */
    fun createFCMToken(fcmToken: String, devicePlatform: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            val fcmResult = profileRegisterRepository.createFCMToken(
                localStorage.getCandidateId(),
                fcmToken,
                devicePlatform
            )

            // The response handler stores the FCM id and token that come back.
            fcmResult.toFlow()
                .catch { e -> createFcmTokenError(e) }
                .collectLatest { response -> createFcmTokenResponse(response) }
        }
    }
}
