/*
 * Reads a content Uri fully into bytes and passes them to the S3Uploader under the given name.
 */
package co.zennorex.jobs.joblanding

import android.content.Context
import android.net.Uri

class AndroidFileUploader(private val context: Context, private val s3Uploader: S3Uploader) {
    suspend fun uploadFile(uri: Uri, fileName: String): Boolean {
        // A null input stream yields false without calling the uploader.
        return context.contentResolver.openInputStream(uri)?.use { it.readBytes() }?.let { s3Uploader.uploadFile(fileName, it) } ?: false
    }
}
