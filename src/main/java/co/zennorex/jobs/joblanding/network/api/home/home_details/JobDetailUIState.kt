package co.zennorex.jobs.joblanding.network.api.home.home_details

import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CandidateUIModel
import co.zennorex.jobs.joblanding.network.api.request_response.FileUploadResponse
import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * State of the job page and of the apply steps on it. The REST steps (phone check, OTP, uploads,
 * creating the application) report through isLoading and error; each GraphQL step's handler has
 * its own flags, named beside it below.
 */
data class JobDetailUIState(
    val isSuccess: Boolean = false,
    val isLoading: Boolean = false,
    val error: UIErrorType = UIErrorType.Nothing,
    // job detail (handleJobDetailResponse)
    val jobDetail: JobDetailUIModel = JobDetailUIModel(),
    val isJobDetailLoading: Boolean = false,
    // phone check and OTP
    val isValidate: Boolean = false,
    val status: String = "",
    val isOTPSend: Boolean = false,
    val isOTPRequest: Boolean = false,
    val msg: String? = "",
    val isOTPVerified: Boolean = false,
    val getVerifyOTPValue: String = "",
    // bearer token (BearerTokenResponseHandler), candidate (handleCandidateDataResponse)
    val isBearerToken: String = "",
    val isLoadingBearer: Boolean = false,
    val isErrorLoading: Boolean = false,
    val showError: UIErrorType = UIErrorType.Nothing,
    val candidateData: CandidateUIModel? = null,
    // account creation
    val isCandidateCreated: Boolean = false,
    val isCreateCandidateLoading: Boolean = false,
    val name: String = "",
    val phoneNumber: String = "",
    val emailAddress: String = "",
    val candidateId: String = "",
    // save, unsave, applied status, apply, application update
    val isJobSaved: Boolean = false,
    val saveJobId: String = "",
    val fetchSaveJobs: FetchSaveJobsUIModel = FetchSaveJobsUIModel(null),
    val checkAppliedStatus: String = "",
    val applyJobSuccess: Boolean = false,
    val isSuccessUpdate: Boolean = false,
    val errorType: UIErrorType = UIErrorType.Nothing,
    // REST uploads and the created application
    val isFileUploading: Boolean = false,
    val isFileUploaded: Boolean = false,
    val multipleFileIdList: List<String> = emptyList(),
    val singleFileId: String = "",
    val isSubmitApplicationClicked: Boolean = false,
    val responseIdFromCreateApp: String = "",
    // stored files: single (userFileUploadedId), replaced (resumeKey), multiple (multiFileViewMdl)
    val userFileUploadedId: String = "",
    val isMultiFileUploaded: Boolean = false,
    val multiFileViewMdl: List<FileUploadResponse?> = emptyList(),
    val showErrorMsg: Boolean = false,
    val uIErrorType: UIErrorType = UIErrorType.Nothing,
    val isUploadingResume: Boolean = false,
    val uploadingError: UIErrorType = UIErrorType.Nothing,
    val resumeKey: String = "",
    // file preview and delete
    val isResumeUrl: String = "",
    val deleteFileRes: Boolean = false,
    val fileName: String = "",
    // view and apply counts, file delete failure
    val isOnline: Boolean = false,
    val isError: UIErrorType = UIErrorType.Nothing
)
