/*
 * Serializable record carrying a company's id, name and logo for display.
 */
package co.zennorex.jobs.joblanding.network.api.setting.data

import kotlinx.serialization.Serializable

@Serializable
data class SavedJobsCompanyUIModel(
    val id : String,
    val companyName : String,
    val companyLogo : String
)
