/*
 * Click handler that opens the job details route for one company job by appending its id, so id 42
 * gives "job-details/42".
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.home_details.CompanyDetailJobUIModel

internal class NavigateToCompanyJob(
    private val navController: NavController,
    private val item: CompanyDetailJobUIModel
) : () -> Unit {
    override fun invoke() {
        navController.navigate("job-details/${item.id}")
    }
}
