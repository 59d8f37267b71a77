/*
 * Returns a click handler that submits the six-digit OTP held in codeState for verification
 * through the view model. It only acts while the next button state is true, which the phone-number
 * handler sets. It shows a toast when the code is empty or short.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun VerifyOtpClick(
    focusRequesters: List<FocusRequester>,
    scope: CoroutineScope,
    applicationContext: Ref.ObjectRef<Context>,
    nextBtnClickableState: MutableState<Boolean>,
    codeState: MutableState<List<String>>,
    viewModel: JobDetailViewModel,
) = { // Submit the entered OTP code
    if (nextBtnClickableState.value == true) {
        val otpCode = codeState.value.joinToString("")
        // Splitting into one-character chunks counts characters, so blank slots shrink it:
        // ["1","2","","4","5","6"] gives five and the short-code toast.
        val list = otpCode.chunked(1)

        if (otpCode != "") {
            if (list.size == 6) {
                // Release focus from the OTP fields
                for (focusRequester in focusRequesters) {
                    // Each requester releases any captured focus before verification starts.
                    focusRequester.freeFocus()
                }

                scope.launch {
                    // Verify OTP code
                    viewModel.verifyOTP(codeState.value.joinToString(""))
                }

            } else {
                Toast.makeText(
                    applicationContext.element,
                    "Please enter full OTP code",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else {
            Toast.makeText(
                applicationContext.element,
                "Please enter OTP code",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
