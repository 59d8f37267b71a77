package co.zennorex.jobs.joblanding.network.api.inbox

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a callback to a FlowCollector, so UI state can be collected with a lambda; each state goes
 * to onChange unchanged, in emission order. The inbox (InboxUIState), assignment
 * (SubmitAssignmentUIState) and offer (SubmitOfferUIState) view models each collect through it.
 */
class ObserveUiStateCollector<T>(
    private val onChange: (T) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onChange(value)
    }
}
