/*
 * Click handler that opens the system picker limited to image types through the given launcher;
 * the chosen item comes back in that launcher's result callback.
 */
package co.zennorex.jobs.n.screen.register

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

internal class CompleteProfilePickImage(
  private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : Function0<Unit> {
  override fun invoke() {
    val intent:Intent = Intent(Intent.ACTION_PICK)
    intent.type = "image/*"
    launcher.launch(intent)
  }
}
