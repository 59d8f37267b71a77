/*
 * Describes the home screen's state as one immutable value: loading flags, an error, landing
 * sections, search results and filter option lists. Its defaults describe a first load, where
 * landing and filter data are loading and no lists are filled.
 */
package co.zennorex.jobs.joblanding.network.api.home.data

import co.zennorex.jobs.joblanding.util.UIErrorType

/**
 * Being a data class, it can be changed with copy(), which keeps every field that is not named.
 */
data class HomeUIState(
    val isFilterDataLoading: Boolean = true,
    val isLoading: Boolean = true,
    val isLoadingForSearch: Boolean = false,
    val error: UIErrorType = UIErrorType.Nothing,
    val jobLandingSectionsList: List<HomeUIModel?> = arrayListOf(),
    val jobSearchDataList: List<JobSearchDataUIModel?> = arrayListOf(),
    val locationList: List<String?> = arrayListOf(),
    val datePostedList: List<String?> = arrayListOf(),
    val experienceList: List<String?> = arrayListOf(),
    val jobTypeList: List<String?> = arrayListOf(),
    val salaryList: List<String?> = arrayListOf(),
    val jobSearchDataListWithFilter: List<JobSearchDataUIModel?> = arrayListOf(),
    val isSuccess: Boolean = false,
    val isLoadingMore: Boolean = false,
    val showCachedDataLoader: Boolean = false,
    val success: Boolean = false,
    val errorFlag: Boolean = false
)
