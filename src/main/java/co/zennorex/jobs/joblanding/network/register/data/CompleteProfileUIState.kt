package co.zennorex.jobs.joblanding.network.register.data

import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CandidateUIModel
import co.zennorex.jobs.joblanding.network.api.request_response.FileUploadResponse
import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * State of the profile tab: one loader and one error for every call, the candidate, and one
 * success flag per operation (each is reset when its call starts again).
 */
data class CompleteProfileUIState(
    val isLoading: Boolean = false,
    val error: UIErrorType = UIErrorType.Nothing,
    val candidateData: CandidateUIModel? = null,
    val fileId: String = "",
    val fileName: String = "",
    val fileType: String = "",
    val fileSize: String = "",
    val fileExtension: String = "",
    val temporaryFileUrl: String? = null,
    val multiFileList: List<FileUploadResponse?> = emptyList(),
    val currentJobAdId: String = "",
    val completeUpdateCandidate: Boolean = false,
    val updateSummary: Boolean = false,
    val isOk: Boolean = false,
    val isPositionCreated: Boolean = false,
    val isCreateExperienceSuccess: Boolean = false,
    val experienceUpdated: Boolean = false,
    val isCreateCompleteProfileSuccess: Boolean = false,
    val isSuccessEducation: Boolean = false,
    val isCreateLanguageSuccess: Boolean = false,
    val languageUpdated: Boolean = false,
    val isSkillCreated: Boolean = false,
    val executeSkill: Boolean = false,
    val isCertificateOk: Boolean = false,
    val isSuccessWithLoading: Boolean = false,
    val isCVUpload: Boolean = false,
    val updateStoreFile: Boolean = false,
    val isMultiFileUploaded: Boolean = false,
    val isFileDeleted: Boolean = false,
    val isUrlGenerated: Boolean = false
)
