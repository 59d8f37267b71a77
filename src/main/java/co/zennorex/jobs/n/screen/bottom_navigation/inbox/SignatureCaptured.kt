/*
 * Receives the signature pad's bitmap and stores it in shared state for CompleteSignatureAction to
 * save.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap

internal class SignatureCaptured(
    private val imageBitmap: MutableState<ImageBitmap?>
) : (ImageBitmap?) -> Unit {
    override fun invoke(it: ImageBitmap?) {
        if (it != null) {
            imageBitmap.value = it
        } else {
            println("Signature is empty")
        }
    }
}
