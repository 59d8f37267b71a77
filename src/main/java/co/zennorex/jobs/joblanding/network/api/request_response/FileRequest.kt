/*
 * Groups several FileTypeObject entries, each carrying its own list of type strings, into one
 * request value.
 */
package co.zennorex.jobs.joblanding.network.api.request_response

data class FileRequest(
    val fileType: List<FileTypeObject>
)
