package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import co.zennorex.jobs.joblanding.network.api.home.CompanyDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

private class ScrollEndCollector(
    private val viewModel: CompanyDetailViewModel,
    private val companyId: String
) : FlowCollector<LazyListLayoutInfo> {
    override suspend fun emit(layoutInfo: LazyListLayoutInfo) {
        // On an empty list lastVisibleItem is null and totalItems - 1 is -1, so the else branch
        // resets the flag to "0".
        val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
        val totalItems = layoutInfo.totalItemsCount
        val scrollIndex = viewModel.scrollIndex

        // "1" marks the end as already handled until the last item leaves the viewport
        if (lastVisibleItem?.index == totalItems - 1) {
            // onScrollReachedEnd fires once per arrival at the end; later emits at the end do
            // nothing.
            if (scrollIndex == "0") {
                viewModel.saveScrollPosition("1")
                viewModel.onScrollReachedEnd(companyId)
            }
        } else {
            viewModel.saveScrollPosition("0")
        }
    }
}
