/*
 * Carries a candidate company's id, name, folder and full path as plain values.
 */
package co.zennorex.jobs.joblanding.network.api.bottom_navigation.data

data class CandidateCompanyUIModel(
    val id: String,
    val name: String,
    val folder: String,
    val fullPath: String
)
