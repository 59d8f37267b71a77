/*
 * Lazy column content that adds one row per company job, each drawn by CompanyJobItemContent with
 * the full list and the nav controller; an empty list adds no rows.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailJobUIModel

internal class CompanyJobListContent(
    private val jobList: List<CompanyDetailJobUIModel>,
    private val navController: NavController
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            count = jobList.size,
            itemContent = CompanyJobItemContent(jobList, navController)
        )
    }
}
