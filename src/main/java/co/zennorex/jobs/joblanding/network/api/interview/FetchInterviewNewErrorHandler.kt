/*
 * Passes a failed new-interview fetch to handleException, then clears isLoadingMore.
 */
package co.zennorex.jobs.joblanding.network.api.interview

internal fun InterviewViewModel.handleFetchInterviewNewError(e: Throwable) {
    handleException(e)
    isLoadingMore = false
}
