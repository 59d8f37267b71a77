/*
 * Holds the screen state for choosing a country, with defaults for the first render: loading is
 * on, there is no error, and the lists and ids are empty.
 */
package co.zennorex.jobs.joblanding.network.choose_country.data

import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CandidateUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.FilesUIModel
import co.zennorex.jobs.joblanding.util.UIErrorType
import java.util.ArrayList

data class ChooseCountryUIState(
    val isLoading: Boolean = true,
    val error: UIErrorType = UIErrorType.Nothing,
    val dynamicPageId: String = "",
    val isSuccessGetDynamicPageId: Boolean = false,
    val countries: List<CountryData> = ArrayList(),
    val items: List<Item> = ArrayList(),
    val candidateData: CandidateUIModel = CandidateUIModel(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        FilesUIModel("", "", "", "", "", ""),
        FilesUIModel("", "", "", "", "", ""),
        FilesUIModel("", "", "", "", "", ""),
        listOf(),
        listOf(),
        listOf(),
        listOf(),
        listOf(),
        listOf(),
        listOf(),
    ),
    val isSuccessUpdateCountryId: Boolean = false
)
