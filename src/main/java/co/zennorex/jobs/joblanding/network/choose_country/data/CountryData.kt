/*
 * An immutable country entry; data-class equality compares its id, name and code.
 */
package co.zennorex.jobs.joblanding.network.choose_country.data

data class CountryData(val id: String, val countryName: String, val countryCode: String)
