/*
 * Progress callback for the presigned-URL PUT; prints bytes sent against the total.
 */
package co.zennorex.jobs.joblanding.network.api

internal suspend fun uploadSingleFileProgress(bytesUploaded: Long, bytesTotal: Long) {
    println("Uploaded $bytesUploaded bytes from $bytesTotal")
}
