/*
 * Request body for a pre-signed URL, serialized with snake_case JSON keys through SerialName, with
 * the file size sent as a string.
 */
package co.zennorex.jobs.joblanding.network.api.upload_files

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreSignedUrlRequestData(
    @SerialName("file_name") val fileName: String,
    @SerialName("file_extension") val fileExtension: String,
    @SerialName("folder_name") val folderName: String,
    @SerialName("file_size") val fileSize: String,
)
