package co.zennorex.jobs.joblanding.network.api.bottom_navigation.data

/**
 * A company of the candidate's work history, with its logo file and the experiences under it.
 */
data class CompaniesUIModel(
    val id: String,
    val name: String,
    val file: FilesUIModel,
    val experience: List<ExperienceUIModel>
)
