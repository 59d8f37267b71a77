package co.zennorex.jobs.joblanding.network.api.home.home_details

import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * State of a company page. isFooterLoading and isSuccess follow the company detail request;
 * isLoading, companyDetailJobData and showError (true once a page of jobs arrived) follow the job
 * requests. The screens read them through error and the three functions below.
 */
data class CompanyDetailUIState(
    val isFooterLoading: Boolean = false,
    val errorMessage: UIErrorType = UIErrorType.Nothing,
    val isSuccess: Boolean = false,
    val companyDetail: CompanyDetailUIModel = CompanyDetailUIModel(),
    val isLoading: Boolean = false,
    val companyDetailJobData: List<CompanyDetailJobUIModel> = emptyList(),
    val showError: Boolean = false
) {
    val error: UIErrorType get() = errorMessage

    fun isSuccessGetCompanyDetail(): Boolean = isSuccess

    fun isSuccessGetCompanyDetailJobList(): Boolean = showError

    fun isLoadingCompanyDetail(): Boolean = isFooterLoading
}
