package co.zennorex.jobs.n.screen

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.zennorex.jobs.joblanding.network.api.setting.SavedJobsViewModel
import co.zennorex.jobs.n.screen.setting.SavedJobsScreen
import org.koin.compose.koinInject

class MyAppSavedJobsRoute(private val navController: NavHostController): @Composable (NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(backStackEntry: NavBackStackEntry) {
          // Injected from Koin's root scope and remembered, so the screen keeps its view model.
          val savedJobsViewModel: SavedJobsViewModel = koinInject()
          SavedJobsScreen(navController, savedJobsViewModel)
      }
}
