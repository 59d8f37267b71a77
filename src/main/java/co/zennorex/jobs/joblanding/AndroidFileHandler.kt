/*
 * Loads all bytes behind a FileUri into memory: its string is parsed back into an Android Uri,
 * then opened read-only through the ContentResolver.
 */
package co.zennorex.jobs.joblanding

import android.content.ContentResolver
import android.net.Uri
import java.io.FileInputStream

class AndroidFileHandler(private val contentResolver: ContentResolver) : FileHandler {
    override fun readFileBytes(fileUri: FileUri): ByteArray {
        val uri = fileUri.toAndroidUri()
        val fileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)
        // A null descriptor fails here with a NullPointerException; the inner use closes the
        // stream before the outer one closes the descriptor.
        return fileDescriptor!!.use { pfd -> FileInputStream(pfd.fileDescriptor).use { it.readBytes() } }
    }

    private fun FileUri.toAndroidUri(): Uri = Uri.parse(uri)
}
