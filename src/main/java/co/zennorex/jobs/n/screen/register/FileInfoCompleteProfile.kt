/*
 * Holds the same file details as FileInfo, except the Uri may also be null.
 */
package co.zennorex.jobs.n.screen.register

import android.net.Uri

data class FileInfoCompleteProfile(val fileType: String, val uri: Uri?, val fileName: String?, val fileSize: String?)
