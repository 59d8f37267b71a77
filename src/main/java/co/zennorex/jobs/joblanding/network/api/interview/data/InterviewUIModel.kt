package co.zennorex.jobs.joblanding.network.api.interview.data

import kotlinx.serialization.Serializable

/**
 * One upcoming interview, kept in LocalStorage. interviewDate is "yyyy-MM-dd"; the company fields
 * are empty when the answer carries no company.
 */
@Serializable
data class InterviewUIModel(
    val id: String,
    val candidateId: String,
    val referenceNotificationId: String,
    val jobId: String,
    val interviewType: String,
    val interviewRound: String,
    val interviewDate: String,
    val interviewStartTime: String,
    val interviewEndTime: String,
    val updatedAt: String,
    val companyName: String,
    val companyLogo: String,
    val companyId: String,
)
