/*
 * Serializable company record holding id, name and logo as required, non-null strings.
 */
package co.zennorex.jobs.joblanding.network.api.home.home_details

@kotlinx.serialization.Serializable
data class CompaniesCompanyUIModel(
    val id: String,
    val name: String,
    val logo: String,
)
