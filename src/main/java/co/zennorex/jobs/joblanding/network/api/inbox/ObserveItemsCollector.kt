/*
 * Adapts a callback to a FlowCollector, so inbox item lists can be collected with a lambda; each
 * list goes to onCollect unchanged.
 */
package co.zennorex.jobs.joblanding.network.api.inbox

import co.zennorex.jobs.joblanding.network.api.inbox.data.InboxUIModel

import kotlinx.coroutines.flow.FlowCollector

class ObserveItemsCollector(
    private val onCollect: (List<InboxUIModel>) -> Unit,
) : FlowCollector<List<InboxUIModel>> {
    override suspend fun emit(value: List<InboxUIModel>) {
        onCollect(value)
    }
}
