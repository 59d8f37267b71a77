/*
 * Adapts a flow of application UI model lists to a plain callback, handing each emitted list to
 * onCollect unchanged.
 */
package co.zennorex.jobs.joblanding.network.api.application

import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIModel
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollectors */
internal class ApplicationItemsCollector<T>(
    private val onCollect: (List<ApplicationUIModel>) -> Unit
) : FlowCollector<List<ApplicationUIModel>> {

    override suspend fun emit(value: List<ApplicationUIModel>) {

        onCollect(value)
    }
}
