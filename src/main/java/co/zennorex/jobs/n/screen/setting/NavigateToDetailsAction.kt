/*
 * Builds a click callback that, only when invoked, navigates to the job-details route for one
 * saved job using its jobId.
 */
package co.zennorex.jobs.n.screen.setting

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.setting.data.SaveJobsUIModel

@Composable
internal fun NavigateToDetailsAction(
    navController: NavController,
    item: SaveJobsUIModel,
): () -> Unit {
    return {
        navController.navigate("job-details/${item.jobId}")
    }
}
