package co.zennorex.jobs.joblanding.network.api.bottom_navigation.data

/**
 * One stored file of the candidate; an all-empty instance stands for "no file".
 */
data class FilesUIModel(
    val id: String,
    val name: String,
    val type: String,
    val fullPath: String,
    val size: String,
    val extension: String
)
