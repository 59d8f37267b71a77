/*
 * Gate callback for the note step: it opens the note bottom bar only when a file Uri is stored in
 * the shared upload state, and otherwise shows a long toast asking for a signature while leaving
 * the bar's visibility unchanged.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class OfferResponseSignatureCheckAction(
    private val applicationContext: Context,
    private val uploadFileDelegate: MutableState<Uri?>,
    private val noteBottomBarVisibleDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (uploadFileDelegate.value != null) {
            noteBottomBarVisibleDelegate.value = true
        } else {
            Toast.makeText(
                applicationContext,
                "Please upload Signature!",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
