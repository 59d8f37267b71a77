package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal fun pickFileAction(
    fileChooserLauncher: ManagedActivityResultLauncher<String, Uri?>
): () -> Unit = {
    fileChooserLauncher.launch("*/*")
}
