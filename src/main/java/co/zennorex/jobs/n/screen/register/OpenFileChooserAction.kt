package co.zennorex.jobs.n.screen.register

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class OpenFileChooserAction(
    private val fileChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
) : () -> Unit {

    override fun invoke() {
        fileChooserLauncher.launch("*/*")
    }
}
