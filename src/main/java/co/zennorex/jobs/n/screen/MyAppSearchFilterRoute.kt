/*
 * Navigation destination that gets a HomeViewModel from Koin and renders SearchFilter with the
 * search term taken from the back stack entry.
 */
package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.api.home.HomeViewModel
import co.zennorex.jobs.n.screen.search.SearchFilter
import org.koin.compose.koinInject

class MyAppSearchFilterRoute(private val navController: NavHostController): @Composable (NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(backStackEntry: NavBackStackEntry) {
          val homeViewModel: HomeViewModel = koinInject<HomeViewModel>()
          // With no arguments bundle or no searchTerm key, the term falls back to the empty
          // string, so SearchFilter never receives null.
          val searchTerm: String = backStackEntry.arguments?.getString("searchTerm") ?: ""
          SearchFilter(navController, homeViewModel, searchTerm)
      }
}
