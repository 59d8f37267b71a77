/*
 * Persists one inbox filter flag to local storage and mirrors it into the view model's filter map.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import kotlinx.coroutines.CoroutineScope

class UpdateFilterAction(
    private val key: String,
    private val viewModel: InboxViewModel,
    private val value: Boolean

){

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Only these three keys are persisted; any other key still lands in the filter map.
        when (key) {
            "Pending" -> {
                viewModel.localStorage.pending = value
            }

            "Complete" -> {
                viewModel.localStorage.complete = value
            }

            "Reject" -> {
                viewModel.localStorage.inboxRejected = value
            }
        }
        viewModel._filters.value =
            viewModel._filters.value.toMutableMap().also {
                it[key] = value
            }

    }
}
