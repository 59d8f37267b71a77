/*
 * A no-argument action that opens the job-details screen for the job the loaded application refers
 * to.
 */
package co.zennorex.jobs.n.screen.bottom_navigation.applications

import androidx.compose.runtime.State
import androidx.navigation.NavController
import co.zennorex.jobs.joblanding.network.api.application.data.ApplicationUIState

internal class ApplicationDetailNavigateToJob(
    private val navController: NavController,
    private val uiState: State<ApplicationUIState>,
) : () -> Unit {
    /**
     * The state is read on each call, so the route follows whichever application is loaded at
     * click time; a referenceJobId of 42 gives job-details/42.
     */
    override fun invoke() =
        navController.navigate("job-details/${uiState.value.applicationById.referenceJobId}")
}
