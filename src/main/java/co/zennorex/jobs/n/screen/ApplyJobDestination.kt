/*
 * Shows the apply-job route by injecting ApplyJobViewModel from Koin during composition and
 * passing it, with the shared NavHostController, to ApplyJobScreens; no route arguments are read.
 */
package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.api.apply_job.ApplyJobViewModel
import co.zennorex.jobs.n.screen.bottom_navigation.home_screen.ApplyJobScreens
import org.koin.compose.koinInject

class ApplyJobDestination(private val navController: NavHostController){
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        val viewModel = koinInject<ApplyJobViewModel>()
        ApplyJobScreens(viewModel, navController)
    }
}
