/*
 * Holds a list of strings that kotlinx.serialization maps to and from the JSON key "types".
 */
package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileTypeObject(
    @SerialName("types")
    val type: List<String>
)
