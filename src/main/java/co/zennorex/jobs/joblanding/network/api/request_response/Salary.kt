/*
 * Decodes a salary range from the JSON keys min and max, keeping both bounds as strings.
 */
package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Salary(
    @SerialName("min")
    val minSalary: String,
    @SerialName("max")
    val maxSalary: String,
)
