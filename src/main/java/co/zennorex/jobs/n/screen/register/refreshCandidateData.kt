/*
 * Suspending wrapper that only forwards to the view model's getCandidateData call.
 */
package co.zennorex.jobs.n.screen.register

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

internal suspend fun refreshCandidateData(viewModel: CompleteProfileViewModel) {
    viewModel.getCandidateData()
}
