package co.zennorex.jobs.n

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Files a test hands to the app's pickers, as a document provider would serve them: name and size
 * (query), type (from the extension) and bytes.
 */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE))
            .apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, files.getValue(uri.lastPathSegment!!).size.toLong())) }

    override fun getType(uri: Uri): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(uri.lastPathSegment!!.substringAfterLast('.'))

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = File.createTempFile("picked", null).apply { writeBytes(files.getValue(uri.lastPathSegment!!)); deleteOnExit() }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private const val AUTHORITY = "co.zennorex.jobs.test.files"
        private val files = mutableMapOf<String, ByteArray>()

        /** A file of [size] bytes named [name] (its extension gives its type). */
        fun file(name: String, size: Int): Uri {
            Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
            files[name] = ByteArray(size) { (it % 251).toByte() }
            return Uri.parse("content://$AUTHORITY/$name")
        }
    }
}

/** Answers the picker that the app opened last with [uri], as the user's choice. */
fun AppRule.pick(uri: Uri) = compose.runOnUiThread {
    val activity = shadowOf(compose.activity)
    val request = activity.nextStartedActivityForResult
    activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
}
