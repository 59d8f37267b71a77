/*
 * Holds a view model and an application id and, when invoked from a coroutine, asks the view model
 * to fetch that one application.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import co.zennorex.jobs.joblanding.network.api.application.ApplicationViewModel
import kotlinx.coroutines.CoroutineScope

internal class ApplicationDetailFetchEffect(
    private val viewModel: ApplicationViewModel,
    private val applicationId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.fetchApplicationById(applicationId)
    }
}
