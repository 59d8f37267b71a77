package co.zennorex.jobs.n.screen.register

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class ChooseFileOnClick(
    private val fileListChooserLauncher: ManagedActivityResultLauncher<String, Uri?>,
) : () -> Unit {
    override fun invoke() {
        fileListChooserLauncher.launch(
            "*/*",
        )
    }
}
