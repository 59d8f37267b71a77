/*
 * Holds a list of strings that kotlinx.serialization reads and writes under the JSON key "ids",
 * even though the property is named type.
 */
package co.zennorex.jobs.joblanding.network.api.request_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExistingFileIdTypeObject(
    @SerialName("ids")
    val type: List<String>
)
