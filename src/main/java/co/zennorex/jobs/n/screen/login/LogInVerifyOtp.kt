/*
 * Joins the per-digit OTP entries into one code string and sends it for verification.
 */
package co.zennorex.jobs.n.screen.login

import androidx.compose.runtime.MutableState

import co.zennorex.jobs.joblanding.network.api.login.LogInViewModel

/**
 * Verifies the OTP code.
 */
internal suspend fun logInVerifyOtp(
    viewModel: LogInViewModel,
    code: MutableState<List<String>>,
) {
    // Entries "1","2","3" become "123", with no separator between them.
    viewModel.verifyOTP(code.value.joinToString(""))
}
