/*
 * Builds the rows of a lazy list: one row per job, each drawn by CompanyJobItemContent, and then a
 * single loading row when the view model reports that more jobs are loading.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.CompanyDetailViewModel
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailJobUIModel

private class JobListContent(
    private val jobList: List<CompanyDetailJobUIModel>,
    private val viewModel: CompanyDetailViewModel,
    private val navController: NavController
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            count = jobList.size,
            itemContent = CompanyJobItemContent(jobList = jobList, navController = navController)
        )

        // The flag is read on each invoke, so the trailing loading row matches isLoadingMore at
        // the time the list content is built.
        if (viewModel.isLoadingMore)
            lazyColumn.item { PreviewLoadingLayout() }
    }
}
