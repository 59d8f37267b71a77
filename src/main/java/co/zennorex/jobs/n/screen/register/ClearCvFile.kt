/*
 * No-argument callback that resets the shared CV Uri state to null, so any Compose readers
 * recompose.
 */
package co.zennorex.jobs.n.screen.register

import android.net.Uri
import androidx.compose.runtime.MutableState

class ClearCvFile(
    private val cvFile: MutableState<Uri?>,
) : Function0<Unit> {
    override fun invoke() {
        cvFile.value = null
    }
}
