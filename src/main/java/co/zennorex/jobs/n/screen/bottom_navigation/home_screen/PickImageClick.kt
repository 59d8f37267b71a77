package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

/**
 * Opens a picker limited to images; the result goes to the launcher's callback.
 */
internal fun PickImageClick(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) = {
    val pickIntent = Intent(Intent.ACTION_PICK)
    pickIntent.type =
        "image/*"
    launcher.launch(pickIntent)
}
