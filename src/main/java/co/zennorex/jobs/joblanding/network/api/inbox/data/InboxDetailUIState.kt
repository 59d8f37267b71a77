package co.zennorex.jobs.joblanding.network.api.inbox.data

import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * The notification detail screen's state. notificationType is the loaded notification's noti_type;
 * documentUrl is the address of an attached document, set with getDocumentUrl.
 */
data class InboxDetailUIState(
    val isLoading: Boolean = true,
    val error: UIErrorType = UIErrorType.Nothing,
    val isSuccessGetNotiDetail: Boolean = false,
    val notificationType: String = "",
    val notificationDetail: NotificationDetailUIModel = NotificationDetailUIModel(),
    val getDocumentUrl: Boolean = false,
    val documentUrl: String = "",
)

/**
 * One notification as the detail screen shows it. renderView is the body (HTML or an address);
 * interviewLink is a map or meeting address; offerLinkRaw the offer letter's address.
 */
data class NotificationDetailUIModel(
    val id: String = "",
    val referenceId: String = "",
    val referenceApplicationId: String = "",
    val jobId: String = "",
    val title: String = "",
    val status: String = "",
    val subDomain: String = "",
    val renderView: String = "",
    val interviewType: String = "",
    val interviewLink: String = "",
    val offerLinkRaw: String = "",
)
