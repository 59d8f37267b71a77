/*
 * Holds the job-detail screen and apply flow as a single StateFlow of JobDetailUIState and changes
 * it through repository calls. Each public action launches a coroutine on the IO dispatcher and
 * first marks the state as loading or clears the fields it will fill. It then writes the outcome
 * or an error back with update. For calls that return flows, the results go to handler functions
 * that receive this view model. Session values (token, bearer token, phone, candidate id) live in
 * LocalStorage, so order matters: requestOTP saves the phone that createCandidate later sends,
 * verifyOTP saves the token, and the stored candidate id is read by the save, apply, upload and
 * count calls. The suspend helpers for pre-signed URLs, uploads and file records launch work in
 * the same scope, join it and return a plain value instead of publishing it in state.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.DispatcherProvider
import co.zennorex.jobs.joblanding.FileUri
import co.zennorex.jobs.joblanding.local_storage.LocalStorage
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailCompanyUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailRepository
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.JobDetailUIState
import co.zennorex.jobs.joblanding.network.api.request_response.SendVerificationResponse
import co.zennorex.jobs.joblanding.network.api.request_response.UploadResponseId
import co.zennorex.jobs.joblanding.network.api.request_response.ValidatePhoneNumberResponse
import co.zennorex.jobs.joblanding.network.api.request_response.VerifyPhoneNumResponse
import co.zennorex.jobs.joblanding.network.api.upload_files.MultiFileInputData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlRequestDataForMultiFiles
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlResponseData
import co.zennorex.jobs.joblanding.network.api.upload_files.PreSignedUrlResponseDataForMultiFiles
import co.zennorex.jobs.joblanding.util.ExceptionMsg
import co.zennorex.jobs.joblanding.util.UIErrorType

import com.apollographql.apollo3.exception.ApolloException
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
import kotlin.jvm.internal.Ref

import moe.tlaster.precompose.viewmodel.ViewModel
import moe.tlaster.precompose.viewmodel.viewModelScope

/**
 * Takes LocalStorage, which holds the session values that most calls read, and
 * JobDetailRepository, through which every remote call in this class goes.
 */
class JobDetailViewModel(
    internal val localStorage: LocalStorage,
    private val jobDetailRepository: JobDetailRepository
) : ViewModel() {

    /**
     * Internal rather than private, so code in the same module outside this class can write it.
     * Every write in this class goes through update, which applies the change against the current
     * value atomically, so concurrent coroutines on the IO dispatcher do not lose each other's
     * fields.
     */
    internal val _uiState = MutableStateFlow(JobDetailUIState())
    /**
     * Read-only view of the same flow; a new subscriber receives the current state first.
     */
    val uiState: StateFlow<JobDetailUIState> = _uiState.asStateFlow()

    /**
     * Each call adds another collector in viewModelScope that lives until that scope is cancelled,
     * so calling it twice delivers every state twice. StateFlow passes on only values that differ
     * from the previous one, and a slow callback may skip intermediate states because the flow
     * keeps only the latest value.
     */
    fun observeUiStateForJobDetail(onChange: (JobDetailUIState) -> Unit) {
        viewModelScope.launch {
            uiState.collect(JobDetailUiStateCollector(onChange))
        }
    }

    /**
     * The setters write straight to LocalStorage and not into uiState, so observers of uiState are
     * not notified of these changes.
     */
    fun updateToken(token: String) {
        localStorage.token = token
    }

    fun updatePhone(phone: String) {
        localStorage.phone = phone
    }

    /**
     * These getters read LocalStorage on every access, so they reflect writes made by the setters
     * or by the handlers without any refresh.
     */
    val pageId: String get() = localStorage.pageId

    val bearerToken: String get() = localStorage.bearerToken

    fun getCountryCode(): String = localStorage.countryCode

    val token: String get() = localStorage.token

    fun updateBearerToken(bearerToken: String) {
        localStorage.bearerToken = bearerToken
    }

    fun updateCandidateId(candidateId: String) {
        localStorage.candidateId = candidateId
    }

    /**
     * Resets jobDetail to an all-empty placeholder so that a previously viewed job is not
     * shown while this one loads.
     */
    fun getJobDetail(jobId: String) {
        // The reset below runs before the request is sent, so observers see isLoading true and the
        // placeholder before any response arrives.
        viewModelScope.launch(DispatcherProvider.io) {
            // Clearing isSuccess and error here means a result left over from the previous job
            // cannot be read as this job's outcome.
            _uiState.update {
                it.copy(
                    isSuccess = false,
                    isLoading = true,
                    error = UIErrorType.Nothing,
                    jobDetail = JobDetailUIModel(
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        0.0, 0.0,
                        "", "", "", "", "",
                        0, 0, 0,
                        JobDetailCompanyUIModel("", "", "", "", ""),
                        0, 0, true
                    )
                )
            }
            // The handler maps the job into jobDetail; with a bearer token it also loads the
            // candidate and records a view.
            jobDetailRepository.getJobDetail(jobId).toFlow()
                .catch { handleJobDetailError(this@JobDetailViewModel, it) }
                .collectLatest { handleJobDetailResponse(this@JobDetailViewModel, jobId, it) }
        }
    }

    /**
     * candidateId is read when the call is made, so it must already have been stored by
     * createCandidate or by the candidate-data handler. Otherwise the request goes out with
     * whatever LocalStorage holds at that moment.
     */
    fun saveJob(jobId: String) {
        println("save>>" + localStorage.candidateId)
        viewModelScope.launch(DispatcherProvider.io) {
            // isJobSaved turns true once the save went through.
            jobDetailRepository.saveJob(localStorage.candidateId, jobId)
                .toFlow()
                .catch { handleSaveJobError(this@JobDetailViewModel, it) }
                .collectLatest { handleSaveJobResponse(this@JobDetailViewModel, it) }
        }
    }

    /**
     * The repository takes referenceJobId first and candidateId second, which is the reverse of
     * the order saveJob uses. checkAppliedStatus holds the status of the candidate's application
     * to the job; with none it keeps its value.
     */
    fun checkJobIsApplied(referenceJobId: String) {
        println("save>>jobapplied" + localStorage.candidateId)
        viewModelScope.launch(DispatcherProvider.io) {
            jobDetailRepository.checkJobIsApplied(referenceJobId, localStorage.candidateId)
                .toFlow()
                .catch { handleCheckJobIsAppliedError(it) }
                .collectLatest { handleCheckJobIsAppliedResponse(it) }
        }
    }

    /**
     * saveJobId and fetchSaveJobs.data hold the candidate's saved entry of the job; an empty id
     * means the job is not saved.
     */
    fun fetchSaveJobsById(jobId: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            jobDetailRepository.fetchSaveJobsById(jobId).toFlow()
                .catch { handleFetchSaveJobsError(it) }
                .collectLatest { handleFetchSaveJobResponse(it) }
        }
    }

    /**
     * isSuccess turns true once the saved entry is removed.
     */
    fun unSaveJob(id: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            jobDetailRepository.unSaveJob(id).toFlow()
                .catch { unSaveJobError(this@JobDetailViewModel, it) }
                .collectLatest { unSaveJobResponse(this@JobDetailViewModel, it) }
        }
    }

    /**
     * Two-step phone check. The status string from the repository decides whether an OTP is
     * requested. Only "400" and "200" change the result fields; other statuses only clear the
     * loading flag.
     */
    fun validatePhoneNumber(phoneNumber: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                _uiState.update {
                    // Resets isValidate, status and isOTPSend up front so that the result of a
                    // previous number is not taken as this one's.
                    it.copy(isLoading = true, isValidate = false, status = "", isOTPSend = false)
                }
                val response: ValidatePhoneNumberResponse? =
                    jobDetailRepository.validatePhoneNumber(phoneNumber)

                // The safe call covers both a null response and a response whose status is null;
                // both end in the same "Data return null" error.
                if (response?.status == null) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            error = UIErrorType.Other("Data return null"),
                        )
                    }
                } else {
                    when (response.status) {
                        "400" -> { // invalid
                            // No OTP is requested on this branch. isOTPSend is true on both
                            // numbered branches, so isValidate = true is what tells this outcome
                            // apart from "200".
                            _uiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    isValidate = true,
                                    status = response.status,
                                    isOTPSend = true
                                )
                            }
                        }
                        "200" -> { // valid
                            // requestOTP launches its own coroutine and returns at once, so the
                            // update below runs without waiting for the OTP call. The isLoading,
                            // msg and isOTPRequest values that requestOTP writes arrive
                            // separately.
                            requestOTP(phoneNumber)
                            _uiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    isValidate = false,
                                    status = response.status,
                                    isOTPSend = true
                                )
                            }
                        }
                        else -> {
                            // For a status such as "500", isValidate and isOTPSend stay false from
                            // the reset at the top and status stays "". return@launch ends only
                            // this coroutine.
                            _uiState.update { state -> state.copy(isLoading = false) }
                            return@launch
                        }
                    }
                }
            } catch (e: Exception) {
                // e.message is nullable, so an exception without a message reaches
                // ExceptionMsg.showMsg as the text "null".
                _uiState.update {
                    it.copy(error = ExceptionMsg.showMsg(e.message.toString()), isLoading = false)
                }
            }
        }
    }

    /**
     * Called directly or from validatePhoneNumber's "200" branch. The outcome shows as
     * isOTPRequest together with msg, which carries the message text from the response.
     */
    fun requestOTP(phoneNumber: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                val response: SendVerificationResponse =
                    jobDetailRepository.requestOTP(phoneNumber)
                // Missing data and a missing response object both count as failure and clear msg,
                // so the UI does not show a message from an earlier request.
                if (response.data?.response == null) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            error = UIErrorType.Other("Data return null"),
                            isOTPRequest = false,
                            msg = ""
                        )
                    }
                } else {
                    val msg: String? = response.data.response.message
                    // Only an exactly empty message counts as failure. A null message is not equal
                    // to "" and so takes the success branch below.
                    if (msg == "") {
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                error = UIErrorType.Other("Data return null"),
                                isOTPRequest = false,
                                msg = ""
                            )
                        }
                    } else {
                        // The phone is stored only when the OTP request succeeded. createCandidate
                        // later reads it from LocalStorage instead of taking it as a parameter.
                        updatePhone(phoneNumber)
                        _uiState.update { state ->
                            state.copy(
                                msg = msg,
                                isLoading = false,
                                error = UIErrorType.Nothing,
                                isOTPRequest = true
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // On an exception, isOTPRequest and msg are cleared as on the null-data path, so a
                // failed request never leaves an earlier success visible.
                _uiState.update {
                    it.copy(
                        error = ExceptionMsg.showMsg(e.message.toString()),
                        isLoading = false,
                        isOTPRequest = false,
                        msg = ""
                    )
                }
            }
        }
    }

    /**
     * Does not set isLoading at the start. The outcome is chosen by the message string from the
     * response: "valid", "expired", "used" or "invalid".
     */
    fun verifyOTP(code: String) {
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                val response: VerifyPhoneNumResponse = jobDetailRepository.verifyOTP(code)
                // A null data object or a null verifyPhoneNumber result is reported as "Data
                // return null" and clears both isOTPVerified and getVerifyOTPValue.
                if (response.data?.verifyPhoneNumber == null) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            error = UIErrorType.Other("Data return null"),
                            isOTPVerified = false,
                            getVerifyOTPValue = ""
                        )
                    }
                } else {
                    val msg = response.data.verifyPhoneNumber.message
                    // There is no else branch, so a message outside the four listed leaves uiState
                    // unchanged, isLoading included. The same is true for "valid" with an exactly
                    // empty token.
                    when (msg) {
                        "valid" -> {
                            val token: String? = response.data.verifyPhoneNumber.token
                            if (token != "") {
                                // The token is written to LocalStorage before the state changes,
                                // so code that reacts to isOTPVerified and then reads token
                                // reads the new value. A null token passes the check above and is
                                // stored as "". Only an exactly empty token skips the update.
                                updateToken(token ?: "")
                                // getVerifyOTPValue mirrors the value just stored in LocalStorage,
                                // so the UI can pass it on without reading storage.
                                _uiState.update { state ->
                                    state.copy(
                                        isLoading = false,
                                        error = UIErrorType.Nothing,
                                        isOTPVerified = true,
                                        getVerifyOTPValue = token ?: ""
                                    )
                                }
                            }
                        }
                        "expired" -> {
                            // The "expired", "used" and "invalid" branches differ only in the
                            // error text. Each one clears getVerifyOTPValue so a token from an
                            // earlier success is not reused.
                            _uiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    error = UIErrorType.Other("OTP is expired!"),
                                    isOTPVerified = false,
                                    getVerifyOTPValue = ""
                                )
                            }
                        }
                        "used" -> {
                            _uiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    error = UIErrorType.Other("OTP is already used!"),
                                    isOTPVerified = false,
                                    getVerifyOTPValue = ""
                                )
                            }
                        }
                        "invalid" -> {
                            _uiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    error = UIErrorType.Other("OTP is invalid!"),
                                    isOTPVerified = false,
                                    getVerifyOTPValue = ""
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception clears the verification flags the same way as the failure branches
                // and maps the message through ExceptionMsg.
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        error = ExceptionMsg.showMsg(e.message.toString()),
                        isOTPVerified = false,
                        getVerifyOTPValue = ""
                    )
                }
            }
        }
    }

    /**
     * Does not touch uiState itself before the request; the handler and the error handler own all
     * state changes for this call.
     */
    fun getCandidateData() {
        viewModelScope.launch(DispatcherProvider.io) {
            // The handler stores the candidate id and maps the candidate into candidateData.
            jobDetailRepository.getCandidateData().toFlow()
                .catch { CandidateDataErrorHandler(this@JobDetailViewModel)(this, it) }
                .collectLatest { handleCandidateDataResponse(this@JobDetailViewModel, it) }
        }
    }

    /**
     * Progress is reported through isFileUploading, while isLoading stays false throughout. The
     * three lists are passed to the repository unchanged.
     */
    fun uploadMultipleFiles(
        files: List<FileUri>,
        fileNames: List<String>,
        types: List<String>
    ) {
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                _uiState.update {
                    it.copy(
                        isFileUploading = true,
                        isLoading = false,
                        error = UIErrorType.Nothing,
                        isFileUploaded = false
                    )
                }
                val response = jobDetailRepository.uploadMultipleFiles(files, fileNames, types)
                // An empty id list is not treated as an error: error stays Nothing, isFileUploaded
                // stays false and multipleFileIdList keeps its previous value.
                if (response.isNotEmpty()) {
                    _uiState.update {
                        it.copy(
                            isFileUploading = false,
                            isLoading = false,
                            error = UIErrorType.Nothing,
                            isFileUploaded = true,
                            multipleFileIdList = response
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(isFileUploading = false, isLoading = false)
                    }
                }
            } catch (e:Exception){
                // On failure both upload flags are cleared and the exception message is mapped
                // through ExceptionMsg.
                _uiState.update {
                    it.copy(
                        isFileUploading = false,
                        isLoading = false,
                        error = ExceptionMsg.showMsg(e.message.toString()),
                        isFileUploaded = false
                    )
                }
            }
        }
    }

    /**
     * Status is always sent as "applied". Null optional text fields become "" before the call. The
     * candidate id comes from LocalStorage.
     */
    fun createApplication(
        referenceJobId: String,
        subdomain: String,
        jobTitle: String,
        appliedDate: String,
        currentJobTitle: String?,
        currentCompany: String?,
        workingSince: String?,
        fileIds: List<String>
    ) {
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                // Clears responseIdFromCreateApp and isSubmitApplicationClicked so that observers
                // react only to this submission's id. isFileUploading serves as the busy flag
                // here.
                _uiState.update {
                    it.copy(
                        isFileUploading = true,
                        isSubmitApplicationClicked = false,
                        isLoading = false,
                        error = UIErrorType.Nothing,
                        responseIdFromCreateApp = ""
                    )
                }
                val response: UploadResponseId = jobDetailRepository.createApplication(
                    referenceJobId,
                    subdomain,
                    jobTitle,
                    "applied",
                    appliedDate,
                    localStorage.candidateId,
                    currentJobTitle ?: "",
                    currentCompany ?: "",
                    workingSince ?: "",
                    fileIds
                )


                // isNullOrBlank treats null, "" and "   " all as failure, so only a real id counts
                // as a created application.
                if (!response.id.isNullOrBlank()) {
                    // update the job's apply count
                    createJobApplyCount(referenceJobId)

                    // createJobApplyCount, called just above, launches its own coroutine and
                    // returns at once. Its isLoading = true update can land before or after this
                    // one. isFileUploading stays true on success.
                    _uiState.update {
                        it.copy(
                            isFileUploading = true,
                            isSubmitApplicationClicked = true,
                            isLoading = false,
                            error = UIErrorType.Nothing,
                            responseIdFromCreateApp = response.id
                        )
                    }
                } else {
                    // With a blank id, isSubmitApplicationClicked stays false and
                    // responseIdFromCreateApp stays "" from the reset, and no error is set.
                    _uiState.update {
                        it.copy(isFileUploading = false, isLoading = false)
                    }
                }
            } catch (e: Exception) {
                // responseIdFromCreateApp is not touched here, so it keeps the "" written at the
                // start.
                _uiState.update {
                    it.copy(
                        isFileUploading = false,
                        isLoading = false,
                        error = ExceptionMsg.showMsg(e.message.toString())
                    )
                }
            }
        }
    }

    /**
     * Differs from createApplication. It takes non-null text fields, sends new files and existing
     * file ids to the repository in one call, and reports progress through isLoading instead of
     * isFileUploading. It does not call createJobApplyCount.
     */
    fun createApplicationWithFileIds(
        referenceJobId: String,
        subdomain: String,
        jobTitle: String,
        appliedDate: String,
        currentJobTitle: String,
        currentCompany: String,
        workingSince: String,
        fileName: List<String>,
        files: List<FileUri>,
        types: List<String>,
        existingFileId: List<String>
    ){
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                _uiState.update {
                    it.copy(
                        isSubmitApplicationClicked = false,
                        isLoading = true,
                        error = UIErrorType.Nothing,
                        responseIdFromCreateApp = ""
                    )
                }

                val response = jobDetailRepository.createApplicationWithExistingFileIds(
                    referenceJobId,
                    subdomain,
                    jobTitle,
                    "applied",
                    appliedDate,
                    localStorage.candidateId,
                    currentJobTitle,
                    currentCompany,
                    workingSince,
                    fileName,
                    files,
                    types,
                    existingFileId
                )

                // response.id is stored as returned with no blank check, so any call that ends
                // without an exception marks the application as submitted.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isSubmitApplicationClicked = true,
                        error = UIErrorType.Nothing,
                        responseIdFromCreateApp = response.id
                    )
                }

            }catch (e:Exception){
                // The raw exception message is wrapped in UIErrorType.Other here, not mapped
                // through ExceptionMsg.showMsg as in createApplication.
                _uiState.update {
                    it.copy(
                        isSubmitApplicationClicked = false,
                        isLoading = false,
                        error = UIErrorType.Other(e.message.toString()),
                        responseIdFromCreateApp = ""
                    )
                }
            }
        }
    }

    /**
     * isSuccessUpdate tells whether the update went through.
     */
    fun updateApplication(id:String){
        // Only isLoading and error are reset here; isSuccessUpdate is left to the response and
        // error handlers.
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(isLoading = true, error = UIErrorType.Nothing)
            }
            jobDetailRepository.updateApplication(id).toFlow()
                .catch { updateApplicationError(this@JobDetailViewModel, it) }
                .collectLatest { updateApplicationResponse(this@JobDetailViewModel, it) }
        }
    }

    /**
     * singleFileId is cleared first, so its being non-empty afterwards marks a finished upload of
     * this file.
     */
    fun uploadFile(file: FileUri, fileName: String, type: String){
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                _uiState.update {
                    it.copy(isLoading = true, error = UIErrorType.Nothing, singleFileId = "")
                }
                val response = jobDetailRepository.uploadFile(file,fileName,type,localStorage.candidateId)
                // Only an exactly empty id counts as no result. In that case singleFileId stays ""
                // from the reset and no error is reported.
                if (response.id != ""){
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = UIErrorType.Nothing,
                            singleFileId = response.id
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = UIErrorType.Nothing,
                        )
                    }
                }
            } catch (e:Exception){
                _uiState.update{
                    it.copy(
                        isLoading = false,
                        error = ExceptionMsg.showMsg(e.message.toString()),
                        singleFileId = ""
                    )
                }
            }
        }
    }

    /**
     * Sends the existing fileId along with the new content. Unlike uploadFile, the returned id is
     * stored without checking for "".
     */
    fun updateFile(file: FileUri, fileName: String, type: String,fileId: String){
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                _uiState.update {
                    it.copy(isLoading = true, error = UIErrorType.Nothing, singleFileId = "")
                }
                val response = jobDetailRepository.updateFile(file,fileName,type,localStorage.candidateId,fileId)
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = UIErrorType.Nothing,
                        singleFileId = response.id
                    )
                }
            } catch (e:Exception){
                // The raw message goes into UIErrorType.Other, while uploadFile maps it through
                // ExceptionMsg.
                _uiState.update{
                    it.copy(
                        isLoading = false,
                        error = UIErrorType.Other(e.message.toString()),
                        singleFileId = ""
                    )
                }
            }
        }
    }

    /**
     * Phone and countryId come from LocalStorage, not from the parameters, so the phone saved by
     * requestOTP is what is sent. On success, the candidate id is persisted for later calls; the
     * bearer token comes from getBearerTokenFromAPI.
     */
    fun createCandidate(name: String, email: String, desiredPosition: String, summary: String) {
        // Clears isCandidateCreated before the request. The fields filled on success show the
        // outcome.
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(isCandidateCreated = false, isLoading = true, error = UIErrorType.Nothing)
            }
            jobDetailRepository.createCandidate(
                name,
                email,
                localStorage.phone,
                desiredPosition,
                summary,
                localStorage.countryId
            ).toFlow().catch {
                handleCreateCandidateError(it)
            }.collectLatest { response ->
                val data = response.data?.createCandidate
                // A null here covers a missing response data object, a missing createCandidate
                // result and a missing id alike.
                if (data?.id != null) {
                    // isLoading stays true on success. The state is written before
                    // updateCandidateId, so an observer that reacts to candidateId and then reads
                    // LocalStorage may still see the older id; the state field already holds the
                    // new one.
                    _uiState.update { state ->
                        state.copy(
                            name = data.name,
                            phoneNumber = localStorage.phone,
                            emailAddress = data.email ?: "",
                            isLoading = true,
                            candidateId = data.id
                        )
                    }
                    updateCandidateId(data.id)
                } else {
                    // Without an id, only the loading flag is cleared; no error is set on this
                    // path.
                    _uiState.update { state ->
                        state.copy(isLoading = false)
                    }
                }
            }
        }
    }

    /**
     * Sends status "screening", while createApplication sends "applied". applyJobSuccess tells
     * whether the application went through.
     */
    fun applyJob(
        referenceId: String,
        jobId: String,
        subDomain: String
    ) {
        // Reads candidateId from LocalStorage at call time, so a candidate must have been created
        // or loaded first.
        viewModelScope.launch(DispatcherProvider.io) {
            jobDetailRepository.applyJob(
                referenceId,
                localStorage.candidateId,
                jobId,
                "screening",
                subDomain
            ).toFlow()
                .catch { handleApplyJobError(it) }
                .collectLatest { handleApplyJobResponse(it) }
        }
    }

    /**
     * Exchanges the given token for a bearer token.
     */
    fun getBearerTokenFromAPI(token: String) {
        // Does not reset any state before the request; the handlers own all changes for this call.
        viewModelScope.launch(DispatcherProvider.io) {
            // The handler stores the bearer token and reports it in isBearerToken.
            jobDetailRepository.getBearerToken(token).toFlow()
                .catch { BearerTokenErrorHandler(this@JobDetailViewModel)(this, it) }
                .collectLatest { BearerTokenResponseHandler(this@JobDetailViewModel)(it) }
        }
    }

    /**
     * The suspend wrapper launches the work in viewModelScope and joins it. The caller waits for
     * the result, and the request still runs in the view model's scope.
     */
    suspend fun requestPreSignedUrlForSingleFile(preSignedUrlRequestData: PreSignedUrlRequestData?):PreSignedUrlResponseData{
        // Default result. It is returned unchanged when an exception is thrown, with empty data,
        // an empty message and no errors.
        var responseData = PreSignedUrlResponseData(PreSignedUrlResponseData.Data("","","",""),"", emptyList())
        viewModelScope.launch(DispatcherProvider.io) {
            try {
            _uiState.update {
                it.copy(isLoading = true, error = UIErrorType.Nothing)
            }
                val response = jobDetailRepository.requestPreSignedUrlForSingleFile(preSignedUrlRequestData)
                // A non-empty error list wins over any data. For errors ["a","b"], the message
                // becomes "a" and the list is kept whole.
                if (response.error.isNotEmpty()){
                    responseData = PreSignedUrlResponseData(PreSignedUrlResponseData.Data("","","",""),response.error[0], response.error)
                    return@launch
                }
                // A null or blank url counts as no result. Its fields are not copied, and only the
                // message is passed on.
                if (response.data.url != null && response.data.url.isNotBlank()){
                    responseData = PreSignedUrlResponseData(
                        data = PreSignedUrlResponseData.Data(
                            key = response.data.key,
                            folder = response.data.folder,
                            fileExtension = response.data.fileExtension,
                            url = response.data.url
                        ),
                        message = response.message,
                        error = emptyList()
                    )
                } else {
                    responseData = PreSignedUrlResponseData(PreSignedUrlResponseData.Data("","","",""),response.message, emptyList())
                }
            } catch (e:Exception){
                println("e>>>2 ${e.message}")
            } finally {
                // finally also runs after return@launch, so isLoading is cleared on the error-list
                // path as well.
                _uiState.update { it.copy(isLoading = false) }
            }
        }.join()
        // Read only after join, so the caller sees whatever the launched job assigned.
        return responseData
    }

    /**
     * Same launch-and-join shape as the single-file variant, but the response carries a list of
     * entries and an errors list instead of one data object.
     */
    suspend fun requestPreSignedUrlForMultiFiles(preSignedUrlRequestDataForMultiFiles: PreSignedUrlRequestDataForMultiFiles?):PreSignedUrlResponseDataForMultiFiles{
        var responseData = PreSignedUrlResponseDataForMultiFiles(emptyList(),"", emptyList())
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                _uiState.update {
                    it.copy(
                        isLoading = true,
                        error = UIErrorType.Nothing
                    )
                }
                val response = jobDetailRepository.requestPreSignedUrlForMultiFiles(preSignedUrlRequestDataForMultiFiles)
                // As with the single file, a non-empty errors list takes precedence. Its first
                // entry becomes the message and no data is returned.
                if (response.errors.isNotEmpty()){
                    responseData =
                        PreSignedUrlResponseDataForMultiFiles(emptyList(), response.errors[0], response.errors)
                    return@launch
                }
                // An empty data list still passes on the server's message, with no errors
                // attached.
                if (response.data.isNotEmpty()){
                    responseData = PreSignedUrlResponseDataForMultiFiles(response.data, response.message, emptyList())
                } else {
                    responseData =
                        PreSignedUrlResponseDataForMultiFiles(emptyList(), response.message, emptyList())
                }
            } catch (e:Exception){
                println("e>>>2 ${e.message}")
            } finally {
                _uiState.update { it.copy(isLoading = false) }
            }
        }.join()
        return responseData
    }

    /**
     * Returns the repository's boolean after the launched job finishes. The result is false when
     * the upload throws.
     */
    suspend fun uploadFileWithS3Url(fileType: String?, url: String?, fileName: String?, fileData: ByteArray?): Boolean {
        var isSuccess = false
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                _uiState.update {
                    it.copy(
                        isLoading = true,
                        error = UIErrorType.Nothing
                    )
                }
                val response = jobDetailRepository.uploadFileWithS3Url(fileType,url,fileName,fileData)
                // The repository's answer is passed through unchanged. isSuccess stays false if
                // the call throws before this assignment.
                isSuccess = if (response) {
                    true
                } else {
                    false
                }
            } catch (e:Exception){
                println("e>>>2 ${e.message}")
            } finally {
                _uiState.update { it.copy(isLoading = false) }
            }
        }.join()

        return isSuccess
    }

    /**
     * Returns the stored file's id to the caller instead of writing it into uiState. The result is
     * "" when nothing was stored.
     */
    suspend fun storeSingleFileForApplication(
        name: String?,
        folder: String?,
        extension: String?,
        size: String?,
        path: String?,
        type: String?
    ):String{
        var fileId = ""
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                 // The repository takes folder after path, so the argument order here differs from
                 // this function's parameter order.
                 jobDetailRepository.storeSingleFileForApplication(
                    name, extension, size, path, folder, type, localStorage.candidateId
                ).toFlow().collectLatest{
                     // Each emission overwrites fileId, so after join the value from the last
                     // emission is returned. A null result from the handler becomes "".
                     fileId = handleSingleFileApplicationResponse(it) ?: ""
                }
            } catch (e: ApolloException) {
                // No catch branch here changes uiState or fileId, so a failure shows up to the
                // caller only as the empty id returned.
                when(e){
                    is ApolloHttpException -> {
                        // Handle HTTP errors
                        val errorMessage = "HTTP error: ${e.message}"
                    }
                    is ApolloNetworkException -> {
                        // Handle network errors
                        val errorMessage = "Network error: ${e.message}"
                    }
                    is ApolloParseException -> {
                        // Handle parse errors
                        val errorMessage = "Parse error: ${e.message}"
                    }
                    else -> {
                        // Handle other Apollo errors
                        e.printStackTrace()
                        val errorMessage = "An error occurred: ${e.message}"
                    }
                }
            } catch (e: Exception) {
                // Handle other exceptions
                e.printStackTrace()
                val errorMessage = "An unknown error occurred: ${e.message}"
            }
        }.join()
        return fileId
    }

    /**
     * Clears isFileUploaded and multipleFileIdList before the request so that ids from an earlier
     * batch are not mistaken for this one's.
     */
    fun storeMultiFile(
        multiFileInputData: List<MultiFileInputData>
    ) {
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(
                    isLoading = true,
                    error = UIErrorType.Nothing,
                    isFileUploaded = false,
                    multipleFileIdList = emptyList()
                )
            }
            // The stored files come back in multiFileViewMdl, with isMultiFileUploaded.
            jobDetailRepository.storeMultiFilesForApplication(multiFileInputData,localStorage.candidateId).toFlow()
                .catch { handleMultiFileUploadError(this, it) }
                .collectLatest { handleMultiFileUploadResponse(it) }
        }
    }

    /**
     * Same contract as storeSingleFileForApplication but uses storeSingleFile in the repository.
     * The id is written through a shared holder instead of being returned by the handler.
     */
    suspend fun storeSingleFileForiOS(
        name: String?,
        folder: String?,
        extension: String?,
        size: String?,
        path: String?,
        type: String?
    ):String{
        // A mutable holder that starts as "". It is passed to storeSingleFileResponse, which can
        // write the id into element from inside the coroutine.
        val fileId = Ref.ObjectRef<String>().apply { element = "" }
        viewModelScope.launch(DispatcherProvider.io) {
            try {
                jobDetailRepository.storeSingleFile(
                    name, extension, size, path, folder, type, localStorage.candidateId
                ).toFlow().collectLatest{
                    storeSingleFileResponse(it, fileId)
                }
            } catch (e: ApolloException) {
                // As in storeSingleFileForApplication, the catch branches leave the holder and
                // uiState unchanged, so failure shows only as "".
                when(e){
                    is ApolloHttpException -> {
                        // Handle HTTP errors
                        val errorMessage = "HTTP error: ${e.message}"
                    }
                    is ApolloNetworkException -> {
                        // Handle network errors
                        val errorMessage = "Network error: ${e.message}"
                    }
                    is ApolloParseException -> {
                        // Handle parse errors
                        val errorMessage = "Parse error: ${e.message}"
                    }
                    else -> {
                        // Handle other Apollo errors
                        e.printStackTrace()
                        val errorMessage = "An error occurred: ${e.message}"
                    }
                }
            } catch (e: Exception) {
                // Handle other exceptions
                e.printStackTrace()
                val errorMessage = "An unknown error occurred: ${e.message}"
            }
        }.join()
        // Read after join, so any id that the response handler wrote into the holder is returned.
        return fileId.element
    }

    /**
     * As in the suspend variants, folder is passed after path to the repository. Only a non-blank
     * returned id replaces userFileUploadedId.
     */
    fun storeSingleFile(
        name: String, folder: String, extension: String, size: String, path: String, type: String
    ){
        // Marks loading before the request. The results, userFileUploadedId included, are written
        // by the handlers.
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(isLoading = true, error = UIErrorType.Nothing)
            }
            jobDetailRepository.storeSingleFile(name,extension,size,path,folder,type,localStorage.candidateId).toFlow()
                .catch { handleSingleFileUploadError(this, it) }
                .collectLatest { handleSingleFileUploadResponse(it) }
        }
    }

    /**
     * The id to update comes first. The remaining arguments follow the same reordering as
     * storeSingleFile, with folder placed after path. The stored id comes back in resumeKey.
     */
    fun updateStoreSingleFile(
        id: String,
        name: String,
        folder: String,
        extension: String,
        size: String,
        path: String,
        type: String
    ){
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(isLoading = true, error = UIErrorType.Nothing)
            }
            // The error and response handlers are built with this view model; the error handler is
            // also given the flow collector.
            jobDetailRepository.updateStoreSingleFile(id,name,extension,size,path,folder,type,localStorage.candidateId).toFlow()
                .catch { UpdateStoreSingleFileErrorHandler(this@JobDetailViewModel)(this, it) }
                .collectLatest { UpdateStoreSingleFileResponseHandler(this@JobDetailViewModel)(it) }
        }
    }

    /**
     * isResumeUrl is cleared first; a response with a non-blank url then fills it.
     */
    fun generateFileUrl(fileId: String){
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(isLoading = true, error = UIErrorType.Nothing, isResumeUrl = "")
            }
            // Errors go to handleGenerateFileUrlError with only the throwable, while successes go
            // through GenerateFileUrlResponseHandler.
            jobDetailRepository.generateFileUrl(fileId).toFlow()
                .catch { handleGenerateFileUrlError(it) }
                .collectLatest { GenerateFileUrlResponseHandler(this@JobDetailViewModel)(it) }
        }
    }

    /**
     * Both fields are reset first so that deleting a second file of the same type still produces
     * new state values. StateFlow drops a value equal to the current one. fileName tells
     * observers which kind of file was removed.
     */
    fun deleteFile(fileId: String, type: String){
        println("fileid>> $fileId")
        // type is not sent to the repository. It is only handed to the response handler together
        // with the result.
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(isLoading = true, error = UIErrorType.Nothing, deleteFileRes = false, fileName = "")
            }
            jobDetailRepository.deleteFile(fileId).toFlow()
                .catch { DeleteFileCatch(this@JobDetailViewModel).invoke(it) }
                .collectLatest { handleDeleteFileResponse(type, it) }
        }
    }

    /**
     * A missing or blank job_id in the answer is reported in isError.
     */
    internal fun createJobViewCount(jobId: String){
        // Marks loading before the request and sends the job id along with the stored candidate
        // id.
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(isLoading = true, error = UIErrorType.Nothing)
            }
            jobDetailRepository.createJobViewCount(jobId,localStorage.candidateId).toFlow()
                .catch { CreateJobViewCountCatch(this@JobDetailViewModel).invoke(it) }
                .collectLatest { CreateJobViewCountCollector(this@JobDetailViewModel).invoke(it) }
        }
    }

    /**
     * Called from createApplication once an application id comes back. It records the apply
     * against the stored candidate id.
     */
    internal fun createJobApplyCount(jobId: String){
        println("calling>>applycount")
        viewModelScope.launch(DispatcherProvider.io) {
            _uiState.update {
                it.copy(isLoading = true, error = UIErrorType.Nothing)
            }
            // The catch block only sets the error. isLoading stays true from the update above
            // unless something else clears it.
            jobDetailRepository.createJobApplyCount(jobId,localStorage.candidateId).toFlow().catch { exception ->
                _uiState.update { state ->
                    state.copy(error = UIErrorType.Other(exception.message.toString()))
                }
            }.collectLatest { CreateJobApplyCountCollector(this@JobDetailViewModel).invoke(it) }
        }
    }

    /**
     * Registers the push token for the stored candidate id. It does not set isLoading.
     */
    fun createFCMToken(fcmToken: String, devicePlatform: String){
        viewModelScope.launch(DispatcherProvider.io) {
            // Successful responses are collected and ignored, so only a failure changes uiState,
            // through its error field.
            jobDetailRepository.createFCMToken(localStorage.candidateId,fcmToken,devicePlatform).toFlow().catch { exception ->
                _uiState.update { state ->
                    state.copy(error = UIErrorType.Other(exception.message.toString()))
                }
            }.collectLatest {
            }
        }
    }

}
