/*
 * Opens CompanyDetailsScreen for the route's companyId argument, using a Koin-injected
 * CompanyDetailViewModel and the shared NavHostController.
 */
package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.api.home.CompanyDetailViewModel
import co.zennorex.jobs.n.screen.bottom_navigation.home_screen.CompanyDetailsScreen
import org.koin.compose.koinInject

class CompanyDetailDestination(private val navController: NavHostController){
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        val viewModel = koinInject<CompanyDetailViewModel>()
        val companyId = it.arguments?.getString("companyId")
        // Only an id present as an empty string hides the screen; a null id passes and is sent as
        // "".
        if (companyId != "") {
            CompanyDetailsScreen(viewModel, navController, companyId ?: "")
        }
    }
}
