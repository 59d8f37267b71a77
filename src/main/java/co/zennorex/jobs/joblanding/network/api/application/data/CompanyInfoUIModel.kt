/*
 * Company identity for display: id, name and logo, all non-null strings.
 */
package co.zennorex.jobs.joblanding.network.api.application.data

data class CompanyInfoUIModel(
    val id: String,
    val companyName: String,
    val companyLogo: String,
)
