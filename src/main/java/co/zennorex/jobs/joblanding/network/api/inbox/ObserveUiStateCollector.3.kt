package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.network.api.inbox.data.SubmitOfferUIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every emitted UI state to onChange, in emission order.
 */
internal class ObserveUiStateCollector<T>(val onChange: (SubmitOfferUIState) -> Unit) : FlowCollector<SubmitOfferUIState> {
    override suspend fun emit(value: SubmitOfferUIState) {
        onChange(value)
    }
}
