/*
 * Saves a job by id, but only when the view model holds a non-empty bearer token.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel

internal fun saveJobIfLoggedIn(viewModel: JobDetailViewModel, jobId: String) {
    if (viewModel.bearerToken != "") viewModel.fetchSaveJobsById(jobId)
}
