/*
 * A callback that forgets the chosen CV by setting the shared CV Uri state back to null.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class ClearCvFile(private val cvFileState: MutableState<Uri?>) : () -> Unit {
    override fun invoke() {
        cvFileState.value = null
    }
}
