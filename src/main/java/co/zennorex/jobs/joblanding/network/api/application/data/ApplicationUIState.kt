/*
 * Immutable snapshot of application and company data with its loading, success and error flags; as
 * a data class, it is updated by copy, which keeps untouched fields.
 */
package co.zennorex.jobs.joblanding.network.api.application.data

import co.zennorex.jobs.joblanding.network.api.company.CompanyDataUIModel
import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * Defaults describe a load in progress: loading flags true, success flags false, no error, empty
 * lists and an application detail made of empty strings.
 */
data class ApplicationUIState(
    val isSuccessGetApplicationData: Boolean = false,
    val isSuccessGetApplicationNewData: Boolean = false,
    val isLoadingFetchApplication: Boolean = true,
    val isLoading: Boolean = true,
    val error: UIErrorType = UIErrorType.Nothing,
    val application: List<ApplicationUIModel> = arrayListOf<ApplicationUIModel>(),
    val applicationNewList: List<ApplicationUIModel> = arrayListOf<ApplicationUIModel>(),
    val applicationById: ApplicationByIdUIModel = ApplicationByIdUIModel(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        emptyList()
    ),
    val companyData: List<JobLandingJobListUIModel> = arrayListOf(),
    val isSuccessGetCompanyData: Boolean = false,
    val isSuccessGetCompanyLocalData: Boolean = false,
    val companyLocalData: List<CompanyDataUIModel> = arrayListOf()
)
