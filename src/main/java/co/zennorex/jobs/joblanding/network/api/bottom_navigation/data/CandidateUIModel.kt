package co.zennorex.jobs.joblanding.network.api.bottom_navigation.data

/**
 * The signed-in candidate as CandidateViewModelMapper builds it. profile, resume and
 * coverLetterProfile are paths of the last file of that type; the all* fields hold the whole file.
 */
data class CandidateUIModel(
    val emailVerifiedAt: String,
    val candidateId: String,
    val name: String,
    val email: String,
    val phone: String,
    val summary: String,
    val currentPosition: String,
    val currentCompany: String,
    val countryId: String,
    val profile: String,
    val resumeName: String,
    val resume: String,
    val resumeFileId: String,
    val coverLetterName: String,
    val coverLetterProfile: String,
    val coverLetterFileId: String,
    val allProfile: FilesUIModel,
    val allResume: FilesUIModel,
    val allCoverLetter: FilesUIModel,
    val allCoverLetterList: List<FilesUIModel>,
    val applications: List<ApplicationsUIModel>,
    val companies: List<CompaniesUIModel>,
    val educations: List<EducationUIModel>,
    val languages: List<LanguageUIModel>,
    val skills: List<SkillUIModel>,
    val certificates: List<CertificateUIModel>
)
