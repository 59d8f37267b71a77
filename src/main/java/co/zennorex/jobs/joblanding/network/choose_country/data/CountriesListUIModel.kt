/*
 * Wraps a status string, a message and a list of CountryData entries.
 */
package co.zennorex.jobs.joblanding.network.choose_country.data

data class CountriesListUIModel(
    val status: String,
    val message: String,
    val data: List<CountryData>,
)
