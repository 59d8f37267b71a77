/*
 * Rejects an offer from the reason dialog. A blank reason is refused with a toast. Otherwise the
 * action disables the reject button, hides the keyboard and sends the rejection through the view
 * model in a new coroutine.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.inbox

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import co.zennorex.jobs.joblanding.network.api.inbox.SubmitOfferViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReasonDialogRejectAction(
    private val applicationContext: Context,
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val reason: MutableState<String>,
    private val isClickableForReject: MutableState<Boolean>,
    private val viewModel: SubmitOfferViewModel,
    private val notiId: String,
    private val id: String,
    private val currentDateWithHour: String,
    private val subDomain: String,
) : () -> Unit {
    override fun invoke() {
        // A reason of "" or "   " counts as blank, and the early return leaves
        // isClickableForReject unchanged so the user can try again.
        if (reason.value.isNullOrBlank()) {
            Toast.makeText(applicationContext, "Please fill reason!", Toast.LENGTH_LONG).show()
            return
        }
        // Cleared before launching so repeated taps cannot send duplicate requests; this class
        // never sets it back to true.
        isClickableForReject.value = false
        keyboardController?.hide()
        scope.launch {
            // The "reject" literal and the empty string are the fixed arguments for this action.
            viewModel.responseOffer(
                notiId,
                id,
                reason.value,
                "reject",
                currentDateWithHour,
                "",
                subDomain,
            )
        }
    }
}
