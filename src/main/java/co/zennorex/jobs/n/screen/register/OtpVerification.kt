/*
 * Joins the entered OTP characters in box order and submits the combined code for verification.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.register.RegisterViewModel

internal fun verifyEnteredOtp(viewModel: RegisterViewModel, codeState: MutableState<List<String>>) {
    viewModel.verifyOTP(codeState.value.joinToString(""))
}
