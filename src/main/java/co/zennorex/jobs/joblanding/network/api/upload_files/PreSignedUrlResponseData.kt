/*
 * Describes a kotlinx.serialization response holding a message, an "errors" string list and a
 * nested object whose fields may all be null.
 */
package co.zennorex.jobs.joblanding.network.api.upload_files

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreSignedUrlResponseData(
    val data: Data,
    val message: String,
    @SerialName("errors") val error: List<String>
) {
    /**
     * Each field accepts JSON null, and the JSON key file_extension is read into fileExtension.
     */
    @Serializable
    data class Data(
        val key: String?,
        val folder: String?,
        @SerialName("file_extension") val fileExtension: String?,
        val url: String?
    )
}
