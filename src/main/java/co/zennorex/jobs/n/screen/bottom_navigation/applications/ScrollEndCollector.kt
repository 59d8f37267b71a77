/*
 * Collects list layout snapshots and, once the last visible row is within five of the end, refills
 * the shared status list with the enabled filters and reports the end to the view model.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.State
import co.zennorex.jobs.joblanding.network.api.application.ApplicationViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class ScrollEndCollector(
    private val statusList: MutableList<String>,
    private val viewModel: ApplicationViewModel,
    private val filters: State<Map<String, Boolean>>
) :FlowCollector<LazyListLayoutInfo>{
    override suspend fun emit(value: LazyListLayoutInfo) {
        val lastVisible = value.visibleItemsInfo.lastOrNull()
        // Example: with 20 items, a last visible index of 15 or more triggers; an empty viewport
        // never does.
        if (lastVisible != null && lastVisible.index >= value.totalItemsCount - 5) {
            statusList.clear()
            if (filters.value.isNotEmpty()) {
                for ((k, v) in filters.value.filter { it.value }) {
                    statusList.add(k.lowercase(Locale.ROOT))
                }
            }
            viewModel.onScrollReachedEnd(statusList)
        }
    }
}
