/*
 * Holds a picked file's type and content Uri, plus an optional name and size.
 */
package co.zennorex.jobs.n.screen.register

import android.net.Uri

data class FileInfo(val fileType: String, val uri: Uri, val fileName: String?, val fileSize: String?)
