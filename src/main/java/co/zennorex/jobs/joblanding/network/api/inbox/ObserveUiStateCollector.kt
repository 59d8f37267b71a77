package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxUIState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a callback to a FlowCollector; each UI state emission goes to onChange.
 */
class ObserveUiStateCollector(
    private val onChange: (InboxUIState) -> Unit,
) : FlowCollector<InboxUIState> {
    override suspend fun emit(value: InboxUIState) {
        onChange(value)
    }
}
