package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

/**
 * Returns a click handler that opens a picker limited to image MIME types.
 */
internal fun pickImageAction(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
): () -> Unit = {
    val intent = Intent(Intent.ACTION_PICK)
    intent.type = "image/*"
    launcher.launch(intent)
}
