/*
 * Renders one row of the job search results: for the index the lazy list passes in, it takes the
 * matching JobSearchDataUIModel from the list it was built with and hands that model's fields to
 * SearchItemCard, together with the NavController.
 */
package co.zennorex.jobs.n.screen.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.data.JobSearchDataUIModel

class AllSearchItemContent(
        private val items: List<JobSearchDataUIModel>,
    private val navController: NavController
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(thisItems: LazyItemScope, index: Int) {
        // The index must fall inside this same items list, so the lazy list has to be sized from
        // it; an index at or past items.size throws IndexOutOfBoundsException.
        val jsdUiModel: JobSearchDataUIModel = this.items[index]

        // here Item composable is creating a card for a job
        SearchItemCard(
            navController = this.navController,
            jobId = jsdUiModel.id,
            jobPosition = jsdUiModel.title,
            companyName = jsdUiModel.company_name,
            currencyCode = jsdUiModel.currencyCode,
            minSalary = jsdUiModel.min_salary.toString(),
            maxSalary = jsdUiModel.max_salary.toString(),
            location = jsdUiModel.state_name,
            createdDate = jsdUiModel.createdDate,
            companyLogo = jsdUiModel.company_logo,
            totalCVCount = jsdUiModel.totalCVCount.toString(),
            hideSalaryOption = jsdUiModel.hideSalaryOption
        )
    }

}
