/*
 * Plain holder of one file's metadata, with every field kept as a string.
 */
package co.zennorex.jobs.joblanding.network.api.upload_files

data class MultiFileInputData(
    val extension: String,
    val folder: String,
    val id: String,
    val name: String,
    val path: String,
    val size: String,
    val type: String,
)
