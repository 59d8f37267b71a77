/*
 * Click handler that forwards to the profile view model's emailVerify call with no arguments.
 */
package co.zennorex.jobs.n.screen.register

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

internal class EmailVerifyClick(
    private val viewModel: CompleteProfileViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.emailVerify()
    }
}
