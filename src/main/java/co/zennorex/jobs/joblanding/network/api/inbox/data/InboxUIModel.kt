package co.zennorex.jobs.joblanding.network.api.inbox.data

import kotlinx.serialization.Serializable

/**
 * One inbox notification, kept in LocalStorage. updateAt is "yyyy-MM-dd HH:mm:ss"; status is
 * "pending", "complete" or "reject"; notiType is "offer", "assignment", "interview" or another kind.
 */
@Serializable
data class InboxUIModel(
    val id: String,
    val candidateId: String,
    val referenceId: String,
    val jobId: String,
    val title: String,
    val status: String,
    val notiType: String?,
    val updateAt: String,
    val senderName: String,
    val senderPosition: String,
    val referenceApplicationId: String,
    val offerLink: String,
    val companyLogo: String,
    val companyName: String,
)
