/*
 * Holds four lists describing several files, serialized under plural snake_case JSON keys such as
 * file_names.
 */
package co.zennorex.jobs.joblanding.network.api.upload_files

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sizes are sent as strings, and nothing here enforces equal list lengths.
 */
@Serializable
data class PreSignedUrlRequestDataForMultiFiles(
    @SerialName("file_names")
    val fileName: List<String>,
    @SerialName("file_extensions")
    val fileExtension: List<String>,
    @SerialName("folder_names")
    val folderName: List<String>,
    @SerialName("file_sizes")
    val fileSize: List<String>
)
