package co.zennorex.jobs.joblanding.network.api.application.data

import kotlinx.serialization.Serializable

/**
 * One of the candidate's applications, kept in LocalStorage. companyName is null when the answer
 * carries no company (the older query).
 */
@Serializable
data class ApplicationUIModel(
    val id: String,
    val subdomain: String,
    val referenceJobId: String,
    val jobTitle: String,
    val status: String,
    val appliedDate: String,
    val currentJobTitle: String,
    val currentCompany: String,
    val workingSince: String,
    val haveAssignment: Boolean,
    val assignmentSubmitted: Boolean,
    val updatedAt: String,
    val applicationHistories: List<ApplicationHistoryUIModel>,
    val companyName: String?,
    val companyLogo: String,
    val companyId: String,
)
