/*
 * Takes companyId and collectionId from the route arguments and hands them, with a Koin-injected
 * CompanyDetailViewModel, to CompanyCollectionDetailsScreen.
 */
package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.api.home.CompanyDetailViewModel
import co.zennorex.jobs.n.screen.bottom_navigation.home_screen.CompanyCollectionDetailsScreen
import org.koin.compose.koinInject

class CompanyCollectionDestination(private val navController: NavHostController){
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        val viewModel = koinInject<CompanyDetailViewModel>()
        // Both ids must differ from ""; an absent id is null, passes, and is sent as "" below. The
        // screen takes companyId before collectionId, the reverse of this check.
        if (it.arguments?.getString("collectionId") != "" && it.arguments?.getString("companyId") != "") {
            val companyId = it.arguments?.getString("companyId") ?: ""
            val collectionId = it.arguments?.getString("collectionId") ?: ""
            CompanyCollectionDetailsScreen(viewModel, navController, companyId, collectionId)
        }
    }
}
