/*
 * Maps each entry of the countries response to a CountryData in the same order, copying the id and
 * country code unchanged. An empty data list gives an empty list.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.request_response.DataResponse
import co.zennorex.jobs.joblanding.network.api.request_response.GetCountriesListResponse
import co.zennorex.jobs.joblanding.network.choose_country.data.CountryData

object CountriesListViewModelMapper {
    fun mapResponseToViewModel(response: GetCountriesListResponse) = response.data.map { mapDataToCountry(it) }

    /**
     * The name is stored as countryName.
     */
    private fun mapDataToCountry(data: DataResponse): CountryData {
        return CountryData(id = data.id, countryName = data.name, countryCode = data.countryCode)
    }
}
