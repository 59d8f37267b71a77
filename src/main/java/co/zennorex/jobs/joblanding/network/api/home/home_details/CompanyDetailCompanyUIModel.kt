/*
 * Serializable company record whose id, name and logo fields match CompaniesCompanyUIModel
 * exactly.
 */
package co.zennorex.jobs.joblanding.network.api.home.home_details

@kotlinx.serialization.Serializable
data class CompanyDetailCompanyUIModel(
    val id: String,
    val name: String,
    val logo: String,
)
