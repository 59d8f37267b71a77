/*
 * Has the same three fields as CountryData, but as var so each one can be reassigned.
 */
package co.zennorex.jobs.joblanding.network.choose_country.data

data class Item(
    var id: String,
    var countryName: String,
    var countryCode: String
)
