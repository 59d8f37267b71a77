package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.data.JobsListUIModel

/**
 * Opens the details of the job at index, e.g. "job-details/j1".
 */
internal class StyleThreeItemClick(
    private val navController: NavController,
    private val collectionJobList: List<JobsListUIModel>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        navController.navigate("job-details/${collectionJobList[index].id}")
    }
}
