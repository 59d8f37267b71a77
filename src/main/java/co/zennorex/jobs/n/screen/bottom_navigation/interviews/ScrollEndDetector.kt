package co.zennorex.jobs.n.screen.bottom_navigation.interviews

import androidx.compose.foundation.lazy.LazyListLayoutInfo

import co.zennorex.jobs.joblanding.network.api.interview.InterviewViewModel

import kotlinx.coroutines.flow.FlowCollector

// Notifies the view model once the last visible item is within five items of the end
class ScrollEndDetector(
    private val viewModel: InterviewViewModel,
) : FlowCollector<LazyListLayoutInfo> {
    override suspend fun emit(value: LazyListLayoutInfo) {
        val lastVisibleItem = value.visibleItemsInfo.lastOrNull()
        // With 20 items, a last visible index of 15 or more fires this. It fires again on each
        // layout change while in range. Nothing visible never fires.
        if (lastVisibleItem != null && lastVisibleItem.index >= value.totalItemsCount - 5) {
            viewModel.onScrollReachedEnd()
        }
    }
}
