/*
 * Starts loading a job's detail, plus its applied status and candidate data when a bearer token
 * exists.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import co.zennorex.jobs.joblanding.network.api.home.JobDetailViewModel

internal fun loadJobDetail(
    viewModel: JobDetailViewModel,
    jobId: String
) {
    viewModel.getJobDetail(jobId)
    if (viewModel.bearerToken != "") {
        viewModel.checkJobIsApplied(jobId)
        viewModel.getCandidateData()
    }
}
