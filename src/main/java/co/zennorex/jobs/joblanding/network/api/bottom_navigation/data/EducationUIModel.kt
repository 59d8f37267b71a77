/*
 * One education entry of the candidate; when isCurrentStudying is true, the endDate value may have
 * no meaning.
 */
package co.zennorex.jobs.joblanding.network.api.bottom_navigation.data

data class EducationUIModel(
    val id: String,
    val countryName: String,
    val university: String,
    val educationLevel: String,
    val degree: String,
    val fieldOfStudy: String,
    val startDate: String,
    val endDate: String,
    val isCurrentStudying: Boolean,
    val description: String
)
