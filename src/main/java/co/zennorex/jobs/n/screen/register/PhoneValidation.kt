/*
 * Passes the raw phone string to the view model for validation.
 */
package co.zennorex.jobs.n.screen.register

import co.zennorex.jobs.joblanding.network.register.RegisterViewModel

internal fun validateEnteredPhone(viewModel: RegisterViewModel, phone: String) {
    viewModel.validatePhoneNumber(phone)
}
