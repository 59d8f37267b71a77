/*
 * Wraps an Android Uri so shared code only sees its string form.
 */
package co.zennorex.jobs.joblanding

import android.net.Uri

class AndroidFileUri(private val androidUri: Uri) : FileUri {
    override val uri: String
        get() = androidUri.toString()
}
