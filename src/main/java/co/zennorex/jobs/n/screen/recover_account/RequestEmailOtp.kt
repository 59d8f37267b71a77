/*
 * Passes the email field's current text, as it stands, to the view model's email OTP request.
 */
package co.zennorex.jobs.n.screen.recover_account

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.recover_account.RecoverAccountViewModel

internal fun requestEmailOtp(
    viewModel: RecoverAccountViewModel,
    email: MutableState<String>,
) {
    viewModel.requestOTPEmail(email.value)
}
