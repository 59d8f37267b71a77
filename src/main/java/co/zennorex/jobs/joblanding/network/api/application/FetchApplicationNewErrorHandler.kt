/*
 * Passes the failure to handleException, then clears isLoadingMore.
 */
package co.zennorex.jobs.joblanding.network.api.application

internal fun ApplicationViewModel.handleFetchApplicationNewError(e: Throwable) {
    handleException(e)
    isLoadingMore = false
}
