package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.api.setting.SavedJobsViewModel
import co.zennorex.jobs.n.screen.setting.SavedJobsScreen
import org.koin.compose.getKoin

class MyAppSavedJobsRoute(private val navController: NavHostController): @Composable (NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(backStackEntry: NavBackStackEntry) {
          // This is a root-scope Koin lookup, not tied to this back-stack entry; its lifetime
          // follows how the module declares SavedJobsViewModel.
          val savedJobsViewModel: SavedJobsViewModel = getKoin().scopeRegistry.rootScope.get<SavedJobsViewModel>(qualifier = null, parameters = null)
          SavedJobsScreen(navController, savedJobsViewModel)
      }
}
