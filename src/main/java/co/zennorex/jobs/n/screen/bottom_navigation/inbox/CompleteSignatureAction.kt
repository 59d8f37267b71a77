/*
 * Callback that sends COMPLETE to the signature pad, saves the captured bitmap as a PNG file, and
 * stores the returned Uri in shared state; the note bottom bar is shown only when that Uri is
 * non-null.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import io.github.valsavio.sain.SignatureAction

internal class CompleteSignatureAction(
    private val action: (SignatureAction) -> Unit,
    private val applicationContext: Context,
    private val imageBitmap: MutableState<ImageBitmap?>,
    private val uri: MutableState<Uri?>,
    private val noteBottomBarVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        action.invoke(SignatureAction.COMPLETE)
        // Store the captured signature as a file and keep its Uri
        uri.value = saveBitmapAsFile(
            applicationContext,
            imageBitmap.value!!.asAndroidBitmap(),
            "signature.png",
        )
        Log.d("nit>>", imageBitmap.value.toString())
        // A null Uri from the save leaves the bar hidden and shows a toast instead.
        if (uri.value != null) {
            noteBottomBarVisible.value = true
        } else {
            Toast.makeText(applicationContext, "Please add Signature!", Toast.LENGTH_LONG).show()
        }
    }
}
