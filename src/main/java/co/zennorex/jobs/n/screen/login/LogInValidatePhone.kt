/*
 * Passes the phone string unchanged to the view model's validatePhoneNumber and suspends until
 * that call returns.
 */
package co.zennorex.jobs.n.screen.login

import co.zennorex.jobs.joblanding.network.api.login.LogInViewModel

/**
 * Validates the phone number.
 */
internal suspend fun logInValidatePhone(
    viewModel: LogInViewModel,
    phone: String,
) {
    viewModel.validatePhoneNumber(phone)
}
