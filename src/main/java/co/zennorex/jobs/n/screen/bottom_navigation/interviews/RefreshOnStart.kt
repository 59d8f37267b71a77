package co.zennorex.jobs.n.screen.bottom_navigation.interviews

import co.zennorex.jobs.joblanding.network.api.interview.InterviewViewModel

// Refresh list only when a bearer token is present
suspend fun refreshOnStart(viewModel: InterviewViewModel) {
    // Only an exactly empty token skips the refresh; whitespace still triggers one.
    if (viewModel.bearerToken != "") {
        viewModel.refreshList()
    }
}
