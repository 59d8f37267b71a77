package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import co.zennorex.jobs.joblanding.network.api.home.CollectionJobsViewModel
import co.zennorex.jobs.joblanding.network.api.home.CompanyDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollEndCollector(
    private val viewModel: CollectionJobsViewModel,
    private val collectionId: String
) : FlowCollector<LazyListLayoutInfo> {

    override suspend fun emit(info: LazyListLayoutInfo) {
        // This is null when nothing is laid out; then null never equals total - 1, so the flag is
        // reset to "0".
        val lastVisible = info.visibleItemsInfo.lastOrNull()
        val total = info.totalItemsCount
        val scrollIndex = viewModel.getScrollIndex()

        // "1" marks that the end was already reported, so the next page is requested
        // only once until the list is scrolled away from the end again
        when {
            // Example: the top bar plus 10 jobs give 11 items, so the end is reached when index 10
            // is the last visible item.
            lastVisible?.index == total - 1 -> {
                if (scrollIndex == "0") {
                    viewModel.saveScrollPosition("1")
                    viewModel.onScrollReachedEnd(collectionId)
                }
            }
            else -> {
                viewModel.saveScrollPosition("0")
            }
        }
    }
}

/**
 * The company page's counterpart of [ScrollEndCollector], latched through the same scrollIndex.
 */
internal class CompanyScrollEndCollector(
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
