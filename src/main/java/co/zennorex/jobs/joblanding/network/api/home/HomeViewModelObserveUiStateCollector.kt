/*
 * Adapts a HomeUIState flow to a plain callback: each state the flow emits is handed straight to
 * onChange inside the collecting coroutine.
 */
package co.zennorex.jobs.joblanding.network.api.home

import co.zennorex.jobs.joblanding.network.api.home.data.HomeUIState
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelObserveUiStateCollector(
    private val onChange: (HomeUIState) -> Unit
) : FlowCollector<HomeUIState> {

    override suspend fun emit(value: HomeUIState) {
        onChange(value)
    }

}
