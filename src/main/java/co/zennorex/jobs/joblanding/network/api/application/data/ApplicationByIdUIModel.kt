package co.zennorex.jobs.joblanding.network.api.application.data

/**
 * One application with its status history, for the detail screen.
 */
data class ApplicationByIdUIModel(
    val id: String,
    val subdomain: String,
    val referenceJobId: String,
    val jobTitle: String,
    val status: String,
    val appliedDate: String,
    val currentJobTitle: String,
    val currentCompany: String,
    val workingSince: String,
    val applicationHistories: List<ApplicationHistoryUIModel>,
)
