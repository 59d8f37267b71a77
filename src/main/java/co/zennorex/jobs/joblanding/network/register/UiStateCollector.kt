package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.network.register.data.CompleteProfileUIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted state to onChange, with no filtering or deduplication here.
 */
internal class UiStateCollector(
    private val onChange: (value: CompleteProfileUIState) -> Unit,
) : FlowCollector<CompleteProfileUIState> {
    override suspend fun emit(value: CompleteProfileUIState) {
        onChange(value)
    }
}
