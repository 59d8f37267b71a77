/*
 * Suspending wrapper that has the view model fetch candidate data.
 */
package co.zennorex.jobs.n.screen.register

import co.zennorex.jobs.joblanding.network.register.CompleteProfileViewModel

suspend fun loadCandidateData(viewModel: CompleteProfileViewModel) {
    viewModel.getCandidateData()
}
