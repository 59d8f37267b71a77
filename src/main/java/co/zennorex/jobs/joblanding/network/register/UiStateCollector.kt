package co.zennorex.jobs.joblanding.network.register

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted state (CompleteProfileUIState or ProfileRegisterUIState) to onChange, in
 * emission order, with no filtering or deduplication here.
 */
internal class UiStateCollector<T>(
    private val onChange: (value: T) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onChange(value)
    }
}
