/*
 * Starts the file-list chooser launcher when invoked.
 */
package co.zennorex.jobs.n.screen.register

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class LaunchFileListPicker(private val fileListChooserLauncher: ManagedActivityResultLauncher<String, Uri?>): () -> Unit {
    override fun invoke() {
        fileListChooserLauncher.launch("*/*")
    }
}
