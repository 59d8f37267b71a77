/*
 * Click handler that pops the current screen off the back stack, then asks the collection view
 * model to clear the given collection id.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.home.CollectionJobsViewModel

internal class ClearCollectionAndNavigateBack(
    private val navController: NavController,
    private val viewModel: CollectionJobsViewModel,
    private val collectionId: String
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        viewModel.clearCollectionId(collectionId)
    }
}
