package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.network.api.home.data.JobSearchDataUIModel
import kotlinx.coroutines.flow.FlowCollector

// Flow collector passing each emitted item list to the callback
internal class HomeViewModelObserveItemsCollector(
    private val onCollect: (List<JobSearchDataUIModel>) -> Unit
) : FlowCollector<List<JobSearchDataUIModel>> {

    /**
     * Forwards every emitted list to onCollect unchanged, with no filtering or deduplication.
     */
    override suspend fun emit(value: List<JobSearchDataUIModel>) {
        onCollect(value)
    }
}
