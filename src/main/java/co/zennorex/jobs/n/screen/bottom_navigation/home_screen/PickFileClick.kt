/*
 * Returns a click handler that opens the file chooser for any MIME type.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal fun PickFileClick(
    fileChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
) = {
    fileChooserLauncher.launch("*/*")
}
