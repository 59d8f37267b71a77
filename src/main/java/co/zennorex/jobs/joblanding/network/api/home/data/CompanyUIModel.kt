/*
 * Immutable holder for a company's id, name and logo value.
 */
package co.zennorex.jobs.joblanding.network.api.home.data

data class CompanyUIModel(
    val id: String,
    val name: String,
    val logo: String
)
