/*
 * Holds the inbox screen's state as one immutable value. By default the loading flags are true,
 * the success flags are false, the lists are empty and the error is Nothing, so a fresh instance
 * reads as "loading, no data yet".
 */
package co.zennorex.jobs.joblanding.network.api.inbox.data

import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import co.zennorex.jobs.joblanding.network.api.company.CompanyDataUIModel
import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * Each list has its own success flag, so one result can be marked as received while another is
 * still unset.
 */
data class InboxUIState(
    val isGetNotificationLoading: Boolean = true,
    val isLoading: Boolean = true,
    val error: UIErrorType = UIErrorType.Nothing,
    val notificationList: List<InboxUIModel> = arrayListOf(),
    val notificationListNew: List<InboxUIModel> = arrayListOf(),
    val isSuccessGetInboxData: Boolean = false,
    val isSuccessGetInboxDataNew: Boolean = false,
    val isSuccessGetCompanyData: Boolean = false,
    val companyData: List<JobLandingJobListUIModel> = arrayListOf(),
    val isSuccessGetCompanyLocalData: Boolean = false,
    val companyLocalData: List<CompanyDataUIModel> = arrayListOf(),
)
