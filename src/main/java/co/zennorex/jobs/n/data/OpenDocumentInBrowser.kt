package co.zennorex.jobs.n.data

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens url in the browser. The context may be the application's, so the activity starts in a new
 * task.
 */
fun OpenDocumentInBrowser(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
