/*
 * Joins the code entries with no separator, e.g. ["4","7","1"] becomes "471", and submits it for
 * email verification.
 */
package co.zennorex.jobs.n.screen.recover_account

import androidx.compose.runtime.MutableState
import co.zennorex.jobs.joblanding.network.recover_account.RecoverAccountViewModel

internal fun verifyEmailOtp(
    viewModel: RecoverAccountViewModel,
    code: MutableState<List<String>>,
) {
    viewModel.verifyOTPEmail(code.value.joinToString(""))
}
