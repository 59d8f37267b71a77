package co.zennorex.jobs.joblanding.network.api.interview.data

import co.zennorex.jobs.joblanding.network.api.application.data.JobLandingJobListUIModel
import co.zennorex.jobs.joblanding.network.api.company.CompanyDataUIModel
import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * Like InboxUIState, a new instance reads as loading: every success flag false and every list empty.
 * fetchInterviews holds the older query's list, fetchInterviewsNew the last page of the newer one.
 */
data class InterviewUIState(
    val isLoading: Boolean = true,
    val error: UIErrorType = UIErrorType.Nothing,
    val fetchInterviews: List<InterviewUIModel> = emptyList(),
    val isFocusChange: Boolean = false,
    val fetchInterviewsNew: List<InterviewUIModel> = emptyList(),
    val isFetchNewSuccess: Boolean = false,
    val hasCompanyData: Boolean = false,
    val companyData: List<JobLandingJobListUIModel> = emptyList(),
    val hasLoaded: Boolean = false,
    val companyList: List<CompanyDataUIModel> = emptyList(),
)
