package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.network.api.inbox.data.SubmitAssignmentUIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a plain callback to FlowCollector, so UI state can be collected with a lambda. Each state
 * is passed on unchanged.
 */
class ObserveUiStateCollector(
    private val onChange: (SubmitAssignmentUIState) -> Unit
) : FlowCollector<SubmitAssignmentUIState> {
    override suspend fun emit(value: SubmitAssignmentUIState) {
        onChange(value)
    }
}
