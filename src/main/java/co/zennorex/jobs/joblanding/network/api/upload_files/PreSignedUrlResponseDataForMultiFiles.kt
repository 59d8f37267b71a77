/*
 * Serializable response shape that lists one pre-signed URL entry per file, alongside a message
 * and error strings.
 */
package co.zennorex.jobs.joblanding.network.api.upload_files

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so deserialization fails when any field is missing.
 */
@Serializable
data class PreSignedUrlResponseDataForMultiFiles(
    val data: List<Data>,
    val message: String,
    val errors: List<String>
) {
    @Serializable
    data class Data(
        val key: String,
        val folder: String,
        @SerialName("file_extension")
        val fileExtension: String,
        val url: String
    )
}
