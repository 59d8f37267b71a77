package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.net.Uri

/**
 * Data class representing information about a file.
 *
 * @property fileType The type of the file.
 * @property uri The URI of the file.
 * @property fileName The name of the file.
 * @property fileSize The size of the file.
 * @property fileExtension The file's extension.
 * @property fileSizeInInt The size of the file as a number string.
 */
data class FileInfo(
    val fileType: String,
    val uri: Uri,
    val fileName: String?,
    val fileSize: String?,
    val fileExtension: String?,
    val fileSizeInInt: String?
)
