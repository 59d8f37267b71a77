/*
 * Callback that sends CLEAR to the signature pad, then resets the shared signature Uri to null.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.net.Uri
import androidx.compose.runtime.MutableState
import io.github.valsavio.sain.SignatureAction

internal class ClearSignatureAction(
    private val action: (SignatureAction) -> Unit,
    private val uri: MutableState<Uri?>
) : () -> Unit {
    override fun invoke() {
        action.invoke(SignatureAction.CLEAR)
        uri.value = null
    }
}
