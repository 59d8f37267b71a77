package co.zennorex.jobs.joblanding.network.api.bottom_navigation.data

/**
 * Dates are the server's strings; an empty end date means the job is current.
 */
data class ExperienceUIModel(
    val id: String,
    val positionId: String,
    val candidateId: String,
    val title: String,
    val location: String,
    val experienceLevel: String,
    val employmentType: String,
    val startDate: String,
    val endDate: String,
    val isCurrentJob: Boolean,
    val description: String,
    val companyId: String,
    val position: PositionUIModel
)
