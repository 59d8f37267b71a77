/*
 * Adapts a callback into a FlowCollector of CompleteProfileUIState, calling onCollect once per
 * emitted state, in emission order.
 */
package co.zennorex.jobs.joblanding.network.register

import co.zennorex.jobs.joblanding.network.register.data.CompleteProfileUIState
import kotlinx.coroutines.flow.FlowCollector

internal class ItemsCollector(
    private val onCollect: (state: CompleteProfileUIState) -> Unit,
) : FlowCollector<CompleteProfileUIState> {
    override suspend fun emit(value: CompleteProfileUIState) {
        onCollect(value)
    }
}
