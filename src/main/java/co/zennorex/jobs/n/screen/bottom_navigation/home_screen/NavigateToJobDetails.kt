/*
 * Does the same job-details navigation as NavigateToCompanyJob, but for an item of a job
 * collection, using "job-details/" plus its id.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.home_details.CollectionJobsUIModel

internal class NavigateToJobDetails(
    private val navController: NavController,
    private val item: CollectionJobsUIModel
) : () -> Unit {
    override fun invoke() {
        navController.navigate("job-details/${item.id}")
    }
}
