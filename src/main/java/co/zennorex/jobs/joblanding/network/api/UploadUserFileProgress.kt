/*
 * Progress callback for the multipart uploads; prints bytes sent against the total.
 */
package co.zennorex.jobs.joblanding.network.api

internal suspend fun uploadUserFileProgress(bytesUploaded: Long, bytesTotal: Long) {
    println("Uploaded $bytesUploaded bytes from $bytesTotal")
}
