/*
 * Adapts a callback into a FlowCollector, handing each emitted list of interview models to
 * onCollect as it arrives.
 */
package co.zennorex.jobs.joblanding.network.api.interview

import co.zennorex.jobs.joblanding.network.api.interview.data.InterviewUIModel
import kotlinx.coroutines.flow.FlowCollector

class ItemsCollector<T>(
    private val onCollect: (List<InterviewUIModel>) -> Unit
) : FlowCollector<List<InterviewUIModel>> {
    override suspend fun emit(value: List<InterviewUIModel>) {
        onCollect(value)
    }
}
