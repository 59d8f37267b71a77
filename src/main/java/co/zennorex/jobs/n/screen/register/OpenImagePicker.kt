/*
 * Asks the system to pick an image. It builds an ACTION_PICK intent and hands it to the launcher,
 * whose callback receives the chosen result.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

internal class OpenImagePicker(private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) :
    () -> Unit {
    // Function to open the Image Picker
    override fun invoke() {
        val intent = Intent(Intent.ACTION_PICK).apply { type = "image/*" }
        launcher.launch(intent)
    }
}
