/*
 * The company part of JobDetailUIModel, whose default instance it supplies; every field defaults
 * to an empty string.
 */
package co.zennorex.jobs.joblanding.network.api.home.home_details

data class JobDetailCompanyUIModel(
    val id: String = "",
    val name: String = "",
    val subDomain: String = "",
    val companyLogo: String = "",
    val coverImage: String = ""
)
