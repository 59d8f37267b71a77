/*
 * Function object that empties the shared CV selection by setting its Uri state to null.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.net.Uri
import androidx.compose.runtime.MutableState

private class ClearCvFileAction(
    private val cvFile: MutableState<Uri?>
) : Function0<Unit> {
    override fun invoke() { cvFile.value = null }
}
