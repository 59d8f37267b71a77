package co.zennorex.jobs.joblanding.network.api.application

/**
 * Handles errors during job landing job list fetch.
 */
internal suspend fun ApplicationViewModel.handleJobLandingJobListError(id: String, e: Throwable) {
    println("Error fetching data for ID $id: ${e.message}")
    // The id is used only in the log line.
    handleException(e)
}
