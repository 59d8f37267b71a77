/*
 * Reads applicationDetailId and companyName from the back stack entry and passes them to
 * ApplicationDetailScreen. The screen also gets an ApplicationViewModel from Koin and the shared
 * NavHostController.
 */
package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.api.application.ApplicationViewModel
import co.zennorex.jobs.n.screen.bottom_navigation.applications.ApplicationDetailScreen
import org.koin.compose.getKoin

class ApplicationDetailDestination(private val navController: NavHostController){
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        val koin = getKoin()
        // remember keeps one view model instance across recompositions, so Koin is not asked again
        // on each pass.
        val viewModel = remember { koin.get<ApplicationViewModel>() }
        // A missing argument is null, which is not "", so it passes this check and becomes ""
        // below. Only an argument present as an empty string hides the screen.
        if (it.arguments?.getString("applicationDetailId") != "" && it.arguments?.getString("companyName") != "") {
            val applicationDetailId = it.arguments?.getString("applicationDetailId") ?: ""
            val companyName = it.arguments?.getString("companyName") ?: ""
            ApplicationDetailScreen(viewModel, navController, applicationDetailId, companyName)
        }
    }
}
