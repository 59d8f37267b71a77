package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Same launch as pickFileAction: any file type is allowed again.
 */
internal fun pickFileAgainAction(
    fileChooserLauncher: ManagedActivityResultLauncher<String, Uri?>
): () -> Unit = {
    fileChooserLauncher.launch("*/*")
}
